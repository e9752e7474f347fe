/*
 * Toggle that places its label once the ToggleButton constructor has run, with the arithmetic
 * LabeledSprite uses but reading the region's n() and o() and the label's d_() and c_().
 */
package com.quanevex.evolution.core;

import com.quanevex.evolution.LayoutConfig;

public class LabeledToggleButton extends ToggleButton
{
  public LabeledToggleButton(float pX, float pY, org.anddev.andengine.opengl.c.d.d buttonTextures, org.anddev.andengine.d.f.b label, org.anddev.andengine.opengl.e.a spriteVertexBufferObject)
  {
    super(pX, pY, buttonTextures, spriteVertexBufferObject);

    layoutLabel(buttonTextures, label);
  }

  private void layoutLabel(org.anddev.andengine.opengl.c.d.d buttonTextures, org.anddev.andengine.d.f.b label) {
    // Example: n() of 120 and d_() of 80 give labelX (120 - 80) / 2 = 20.
    float labelX = (buttonTextures.n() - label.d_()) / 2.0F;

    if (LayoutConfig.isPremium)
      label.a_(labelX, buttonTextures.o());
    else
      label.a_(labelX, buttonTextures.o() + label.c_() / 2.0F);
  }
}
