/* Stand-in for AndEngine's engine: ticks about 60 times a second on the main looper, running the
   queued runnables, its update handlers and then the scene; touches on its view go to the scene.
   Nothing is rendered. */
package org.anddev.andengine.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.d.c.b_2;

public class a {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Runnable> runnables = new ArrayList<Runnable>();
    private final List<org.anddev.andengine.c.b.a_2> updateHandlers = new ArrayList<org.anddev.andengine.c.b.a_2>();
    private b_2 scene;
    private boolean running;
    private long lastTick;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            final long now = SystemClock.uptimeMillis();
            e((now - lastTick) / 1000f);
            lastTick = now;
            if (running) {
                handler.postDelayed(this, 16);
            }
        }
    };

    /** an engine showing the camera */
    public a(final org.anddev.andengine.c.a.a_2 camera) {
    }

    /** sets the scene */
    public void a(final b_2 scene) {
        this.scene = scene;
    }

    /** the scene */
    public b_2 b() {
        return scene;
    }

    /** registers an update handler */
    public void a(final org.anddev.andengine.c.b.a_2 updateHandler) {
        updateHandlers.add(updateHandler);
    }

    /** unregisters an update handler */
    public void b(final org.anddev.andengine.c.b.a_2 updateHandler) {
        updateHandlers.remove(updateHandler);
    }

    /** runs the runnable on the next update */
    public void a(final Runnable runnable) {
        runnables.add(runnable);
    }

    /** starts the ticks */
    public void c() {
        if (!running) {
            running = true;
            lastTick = SystemClock.uptimeMillis();
            handler.postDelayed(tick, 16);
        }
    }

    /** stops the ticks */
    public void d() {
        running = false;
        handler.removeCallbacks(tick);
    }

    /** one update */
    public void e(final float seconds) {
        final List<Runnable> queued = new ArrayList<Runnable>(runnables);
        runnables.clear();
        for (final Runnable runnable : queued) {
            runnable.run();
        }
        for (final org.anddev.andengine.c.b.a_2 updateHandler : new ArrayList<org.anddev.andengine.c.b.a_2>(updateHandlers)) {
            updateHandler.a(seconds);
        }
        if (scene != null) {
            scene.m(seconds);
        }
    }

    /** a touch on the view, whose pixels are the camera's coordinates */
    public boolean a(final MotionEvent event) {
        return scene != null && scene.a(new org.anddev.andengine.e.a.a_2(event.getActionMasked(), event.getX(), event.getY()));
    }
}
