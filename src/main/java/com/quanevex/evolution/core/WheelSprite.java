/*
 * Wheel sprite owned by a RotaryController. Its touch handler forwards every event, the local
 * coordinates and itself to owner.handleTouch, and returns that result.
 */
package com.quanevex.evolution.core;

import org.anddev.andengine.e.a.a_2;

class WheelSprite extends org.anddev.andengine.d.e.d {

	final RotaryController owner;

	WheelSprite(RotaryController owner, float pX, float pY, org.anddev.andengine.opengl.c.d.b pTextureRegion) {
		super(pX, pY, pTextureRegion);
		this.owner = owner;
	}

	@Override
	public boolean a(a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return owner.handleTouch(pSceneTouchEvent, pTouchAreaLocalX,
				pTouchAreaLocalY, this);
	}
}
