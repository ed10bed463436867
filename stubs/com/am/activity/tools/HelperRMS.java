package com.am.activity.tools;

import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;

/**
 * Stand-in for the maker's record helper: an int per record id in one RecordStore.
 */
public class HelperRMS {

	private static final String STORE = "records";

	public int readFromRMS(int recordId) {
		try {
			RecordStore store = RecordStore.openRecordStore(STORE, true);
			try {
				return Integer.parseInt(new String(store.getRecord(recordId)));
			} catch (InvalidRecordIDException e) {
				return 0;
			} finally {
				store.closeRecordStore();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}

	public void writeToRMS(int value, int recordId) {
		byte[] data = String.valueOf(value).getBytes();
		try {
			RecordStore store = RecordStore.openRecordStore(STORE, true);
			try {
				// records are numbered from 1 up as they are added
				while (store.getNextRecordID() <= recordId) {
					store.addRecord(null, 0, 0);
				}
				store.setRecord(recordId, data, 0, data.length);
			} finally {
				store.closeRecordStore();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
