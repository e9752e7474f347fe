/* Stand-in for AndEngine's shape: an entity with a size that can be a touch area. */
package org.anddev.andengine.d.d;

import org.anddev.andengine.d.c_2;
import org.anddev.andengine.e.a.a_2;

public class c extends c_2 implements org.anddev.andengine.d.c.e {
    protected float width;
    protected float height;

    /** at (x, y), of the size */
    public c(final float x, final float y, final float width, final float height) {
        super(x, y);
        this.width = width;
        this.height = height;
    }

    public float b_() {
        return width;
    }

    public float c_() {
        return height;
    }

    public float d_() {
        return width * scaleX;
    }

    public float x() {
        return height * scaleY;
    }

    @Override
    public boolean a(final float sceneX, final float sceneY) {
        final float[] from = n(0, 0);
        final float[] to = n(width, height);
        return sceneX >= Math.min(from[0], to[0]) && sceneX <= Math.max(from[0], to[0])
                && sceneY >= Math.min(from[1], to[1]) && sceneY <= Math.max(from[1], to[1]);
    }

    public float[] l() {
        return n(width / 2, height / 2);
    }

    /**
     * Blend factors are ignored here; AndEngine's shape keeps them for drawing.
     */
    public void a(final int sourceBlend, final int destinationBlend) {
    }

    @Override
    public boolean a(final a_2 event, final float localX, final float localY) {
        return false;
    }
}
