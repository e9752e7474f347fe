/* Stand-in for AndEngine's changeable text. */
package org.anddev.andengine.d.f;

import org.anddev.andengine.opengl.b.f;

public class a extends b {
    public a(final float x, final float y, final f font, final String text, final int maximumLength) {
        super(x, y, font, text);
    }

    /**
     * The alignment is dropped here, unlike AndEngine, which lays out lines by it.
     */
    public a(final float x, final float y, final f font, final String text, final org.anddev.andengine.f.e align, final int maximumLength) {
        this(x, y, font, text, maximumLength);
    }

    public void a(final String text) {
        this.text = text;
        this.width = font.a(text);
    }
}
