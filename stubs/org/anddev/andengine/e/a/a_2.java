/* Stand-in for AndEngine's touch event, in scene coordinates. */
package org.anddev.andengine.e.a;

public class a_2 {
    private final int action;
    private final float x;
    private final float y;

    /** an action at a scene point */
    public a_2(final int action, final float x, final float y) {
        this.action = action;
        this.x = x;
        this.y = y;
    }

    public int e() {
        return action;
    }

    public float b() {
        return x;
    }

    public float c() {
        return y;
    }
}
