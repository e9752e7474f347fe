/* Stand-in for AndEngine's sprite base: a shape sized by its texture region. */
package org.anddev.andengine.d.e;

public class c extends org.anddev.andengine.d.d.c {
    public c(final float x, final float y, final float width, final float height) {
        super(x, y, width, height);
    }
}
