package com.quanevex.evolution;

import com.quanevex.evolution.geometry.ScreenRect;

import org.anddev.andengine.d.c_2;

/**
 * Shows and hides entities, and makes the layers that hold them.
 */
public class TextVisibility {

    public static void hide(final c_2 entity) {
        entity.h(false);
    }

    public static void show(final c_2 entity) {
        entity.h(true);
    }

    /**
     * A rectangle at the given place and size.
     */
    public static org.anddev.andengine.d.b.b createLayer(final ScreenRect rect) {
        return new org.anddev.andengine.d.b.b(rect.getX(), rect.getY(), rect.getSize(), rect.getHeight());
    }
}
