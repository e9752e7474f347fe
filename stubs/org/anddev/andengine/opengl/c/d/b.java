/* Stand-in for AndEngine's texture region: only its size. */
package org.anddev.andengine.opengl.c.d;

public class b {
    private final int width;
    private final int height;

    /** a region of the size */
    public b(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    public int b() {
        return width;
    }

    public int c() {
        return height;
    }
}
