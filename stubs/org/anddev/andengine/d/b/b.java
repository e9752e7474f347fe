/* Stand-in for AndEngine's rectangle. */
package org.anddev.andengine.d.b;

public class b extends org.anddev.andengine.d.d.c {
    public b(final float x, final float y, final float width, final float height) {
        super(x, y, width, height);
    }
}
