/*
 * Drives the splash phase once per update. On the first call, with updateCount at 0, it runs
 * initResources, initLevel and initScene in that order. On later calls, once 3000 ms have passed
 * since startTime, it passes gameScene to the engine, calls three methods on the splash scene and
 * runs onSplashFinished.
 */
package com.quanevex.evolution;

import org.anddev.andengine.c.b.a_2;
import org.anddev.andengine.d.c.b_2;

class TimerUpdateHandler implements a_2 {
    final GameActivity activity;
    private final b_2 scene;

    TimerUpdateHandler(final GameActivity activity, final b_2 scene) {
        this.activity = activity;
        this.scene = scene;
    }

    @Override
    public void a(final float pSecondsElapsed) {
        // first frame: load everything
        if (this.activity.updateCount == 0) {
            this.activity.initResources();
            this.activity.initLevel();
            this.activity.initScene();
        }
        // after at least three seconds switch to the game scene
        if (this.activity.updateCount >= 1) {
            if (System.currentTimeMillis() - this.activity.startTime >= 3000L) {
                this.activity.engine.a(this.activity.gameScene);
                this.scene.j();
                this.scene.i();
                this.scene.k();
                this.activity.onSplashFinished();
            }
        }
        // Incremented after the checks, so the first call sees 0 and the second sees 1.
        ++this.activity.updateCount;
    }

    @Override
    public void a() {
    }
}
