/* Stand-in for AndEngine's delay modifier, the base of the modifiers here: tells its listener
   when it starts and when its time has passed. */
package org.anddev.andengine.d.a;

import org.anddev.andengine.d.c_2;

public class f implements org.anddev.andengine.f.a.f {
    private final float seconds;
    private final h listener;
    private float elapsed;
    private boolean started;
    private boolean finished;
    private boolean removeWhenFinished;

    public f(final float seconds, final h listener) {
        this.seconds = seconds;
        this.listener = listener;
    }

    public void a(final boolean removeWhenFinished) {
        this.removeWhenFinished = removeWhenFinished;
    }

    public void c() {
        elapsed = 0;
        started = false;
        finished = false;
    }

    /** update: true when finished and to be removed */
    public boolean a(final float passed, final c_2 item) {
        if (!finished) {
            if (!started) {
                started = true;
                if (listener != null) {
                    listener.b(this, item);
                }
            }
            elapsed = Math.min(seconds, elapsed + passed);
            a(item, elapsed / seconds);
            if (elapsed >= seconds) {
                finished = true;
                if (listener != null) {
                    listener.a(this, item);
                }
            }
        }
        return finished && removeWhenFinished;
    }

    /** applies the progress, 0 to 1, to the item */
    protected void a(final c_2 item, final float progress) {
    }
}
