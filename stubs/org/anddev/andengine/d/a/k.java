/* Stand-in for AndEngine's scale modifier. */
package org.anddev.andengine.d.a;

import org.anddev.andengine.d.c_2;

public class k extends f {
    private final float from;
    private final float to;

    public k(final float seconds, final float from, final float to, final h listener) {
        super(seconds, listener);
        this.from = from;
        this.to = to;
    }

    @Override
    protected void a(final c_2 item, final float progress) {
        item.e(from + (to - from) * progress);
    }
}
