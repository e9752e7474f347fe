/* Stand-in for AndEngine's sprite base: a shape sized by its texture region. */
package org.anddev.andengine.d.e;

public class c extends org.anddev.andengine.d.d.c {
    /** at (x, y), of the region's size */
    public c(final float x, final float y, final float width, final float height) {
        super(x, y, width, height);
    }
}
