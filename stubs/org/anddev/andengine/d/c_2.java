/* Stand-in for AndEngine's entity, the base of everything in a scene: position, rotation, scale,
   colour, alpha, visibility, children and modifiers are kept; nothing is drawn. */
package org.anddev.andengine.d;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    protected float x;
    protected float y;
    private float rotation;
    protected float scaleX = 1;
    protected float scaleY = 1;
    private float scaleCenterX;
    private float scaleCenterY;
    private float alpha = 1;
    private float red = 1;
    private boolean visible = true;
    private boolean ignoreUpdate;
    private c_2 parent;
    private final List<c_2> children = new ArrayList<c_2>();
    private final List<org.anddev.andengine.d.a.f> modifiers = new ArrayList<org.anddev.andengine.d.a.f>();

    /** at (0, 0) */
    public c_2() {
    }

    /** at (x, y) */
    public c_2(final float x, final float y) {
        this.x = x;
        this.y = y;
    }

    public void a_(final float x, final float y) {
        this.x = x;
        this.y = y;
    }

    public float e() {
        return x;
    }

    public float f() {
        return y;
    }

    public void b(final float rotation) {
        this.rotation = rotation;
    }

    public float g() {
        return rotation;
    }

    public void c(final float scaleX) {
        this.scaleX = scaleX;
    }

    public void d(final float scaleY) {
        this.scaleY = scaleY;
    }

    public void e(final float scale) {
        this.scaleX = scale;
        this.scaleY = scale;
    }

    public void c(final float centerX, final float centerY) {
        this.scaleCenterX = centerX;
        this.scaleCenterY = centerY;
    }

    public void f(final float alpha) {
        this.alpha = alpha;
    }

    /**
     * Only red is kept in this stub and green and blue are ignored, unlike AndEngine, which keeps
     * the whole colour.
     */
    public void a(final float red, final float green, final float blue) {
        this.red = red;
    }

    /**
     * Only red and alpha are kept here; AndEngine also keeps green and blue.
     */
    public void a(final float red, final float green, final float blue, final float alpha) {
        this.red = red;
        this.alpha = alpha;
    }

    public void d(final boolean ignoreUpdate) {
        this.ignoreUpdate = ignoreUpdate;
    }

    public void b(final c_2 child) {
        if (child.parent != null) {
            child.parent.c(child);
        }
        child.parent = this;
        children.add(child);
    }

    public boolean c(final c_2 child) {
        if (child == null || !children.remove(child)) {
            return false;
        }
        child.parent = null;
        return true;
    }

    public void j() {
        for (final c_2 child : children) {
            child.parent = null;
        }
        children.clear();
    }

    public void a(final org.anddev.andengine.d.a.f modifier) {
        if (!modifiers.contains(modifier)) {
            modifiers.add(modifier);
        }
    }

    public void k() {
        modifiers.clear();
    }

    /** sets visibility */
    public void h(final boolean visible) {
        this.visible = visible;
    }

    /** visibility */
    public boolean h() {
        return visible;
    }

    /** alpha */
    public float q() {
        return alpha;
    }

    /** red component of the colour */
    public float o() {
        return red;
    }

    /** the children, in attach order */
    public List<c_2> r() {
        return children;
    }

    /** the parent, or null */
    public c_2 t() {
        return parent;
    }

    /** a local point in scene coordinates, through scale and every parent's position */
    public float[] n(final float localX, final float localY) {
        // This stub leaves out rotation, unlike AndEngine, whose local-to-scene conversion also
        // applies the entity's rotation.
        final float sx = x + scaleCenterX + (localX - scaleCenterX) * scaleX;
        final float sy = y + scaleCenterY + (localY - scaleCenterY) * scaleY;
        return parent == null ? new float[] { sx, sy } : parent.n(sx, sy);
    }

    /** update: modifiers, then children */
    public void m(final float seconds) {
        if (ignoreUpdate) {
            return;
        }
        for (final org.anddev.andengine.d.a.f modifier : new ArrayList<org.anddev.andengine.d.a.f>(modifiers)) {
            if (modifier.a(seconds, this)) {
                modifiers.remove(modifier);
            }
        }
        for (final c_2 child : new ArrayList<c_2>(children)) {
            child.m(seconds);
        }
    }
}
