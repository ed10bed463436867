/*
 * Builds an Engine around this midlet, initializes it and starts the app on creation. Destroy
 * notifies the platform, while pause and resume do nothing.
 */
package com.torvelia.funnypigfeeding.main;

import com.am.ashamidlet.AshaMidlet;
import com.torvelia.funnypigfeeding.engine.Engine;

public class Main extends AshaMidlet {

    public void onCreate() {
        Engine engine = new Engine(this);
        engine.init();
        engine.startApp();
    }

    public void onPause() {
    }

    public void onDestroy() {
        notifyDestroyed();
    }

    public void onResume() {
    }
}
