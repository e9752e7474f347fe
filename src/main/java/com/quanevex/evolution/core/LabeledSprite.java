/*
 * Places the label against the region: x is half of the region's b() minus the label's b_(), and y
 * is the region's c(), plus half the label's c_() unless the build is premium.
 */
package com.quanevex.evolution.core;

import com.quanevex.evolution.LayoutConfig;

public class LabeledSprite extends org.anddev.andengine.d.e.d
{
  public LabeledSprite(float pX, float pY, org.anddev.andengine.opengl.c.d.b buttonTextures, org.anddev.andengine.d.f.b label)
  {
    super(pX, pY, buttonTextures);
    float labelX = (buttonTextures.b() - label.b_()) / 2.0F;

    if (LayoutConfig.isPremium)
      label.a_(
    		// X
        labelX, 
        // Y
        buttonTextures.c());
    else {
    	label.a_(
    		// X
    		labelX, 
            // Y
        	buttonTextures.c() + label.c_() / 2.0F);
    }
  }
}
