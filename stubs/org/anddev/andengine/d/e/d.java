/* Stand-in for AndEngine's sprite. */
package org.anddev.andengine.d.e;

import org.anddev.andengine.opengl.c.d.b;

public class d extends c {
    public d(final float x, final float y, final b region) {
        super(x, y, region.b(), region.c());
    }
}
