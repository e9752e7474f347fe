/* Stand-in for AndEngine's move-y modifier. */
package org.anddev.andengine.d.a;

import org.anddev.andengine.d.c_2;

public class j extends f {
    private final float fromY;
    private final float toY;

    public j(final float seconds, final float fromY, final float toY, final h listener) {
        super(seconds, listener);
        this.fromY = fromY;
        this.toY = toY;
    }

    @Override
    protected void a(final c_2 item, final float progress) {
        item.a_(item.e(), fromY + (toY - fromY) * progress);
    }
}
