/* Stand-in for AndEngine's camera. */
package org.anddev.andengine.c.a;

public class a_2 {
    private final float width;

    /**
     * x, y and height are ignored here, unlike AndEngine's camera, which keeps all four bounds.
     */
    public a_2(final float x, final float y, final float width, final float height) {
        this.width = width;
    }

    public float f() {
        return width;
    }
}
