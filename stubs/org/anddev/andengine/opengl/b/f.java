/* Stand-in for AndEngine's font: measures text from its size; nothing is drawn. */
package org.anddev.andengine.opengl.b;

import android.graphics.Typeface;

public class f {
    private final float size;

    /** a font of the typeface and size */
    public f(final Typeface typeface, final float size) {
        this.size = size;
    }

    /** the width of the text */
    public float a(final String text) {
        return text.length() * size * 0.6f;
    }

    /** the height of a line */
    public float b() {
        return size;
    }
}
