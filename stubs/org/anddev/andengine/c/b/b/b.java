/* Stand-in for AndEngine's timer handler: calls back once its time has passed, and again only
   after a reset. */
package org.anddev.andengine.c.b.b;

public class b implements org.anddev.andengine.c.b.a_2 {
    private final float seconds;
    private final a callback;
    private float elapsed;
    private boolean called;

    public b(final float seconds, final a callback) {
        this.seconds = seconds;
        this.callback = callback;
    }

    @Override
    public void a(final float passed) {
        if (!called) {
            elapsed += passed;
            if (elapsed >= seconds) {
                called = true;
                callback.a(this);
            }
        }
    }

    @Override
    public void a() {
        elapsed = 0;
        called = false;
    }
}
