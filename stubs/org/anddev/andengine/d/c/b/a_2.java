/* Stand-in for AndEngine's camera scene: a scene laid over a camera. */
package org.anddev.andengine.d.c.b;

public class a_2 extends org.anddev.andengine.d.c.b_2 {
    public a_2(final org.anddev.andengine.c.a.a_2 camera) {
    }
}
