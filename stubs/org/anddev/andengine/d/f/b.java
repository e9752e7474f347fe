/* Stand-in for AndEngine's text: a shape sized by its font. */
package org.anddev.andengine.d.f;

import org.anddev.andengine.opengl.b.f;

public class b extends org.anddev.andengine.d.d.c {
    protected final f font;
    protected String text;

    public b(final float x, final float y, final f font, final String text) {
        super(x, y, font.a(text), font.b());
        this.font = font;
        this.text = text;
    }

    /** the text shown */
    public String y() {
        return text;
    }
}
