/*
 * Button that flips a boolean on each press and then notifies the listener it inherits from
 * ButtonSprite; getToggled reports the result.
 */
package com.quanevex.evolution.core;

import android.view.MotionEvent;

import org.anddev.andengine.e.a.a_2;

public class ToggleButton extends ButtonSprite {
	private boolean toggled;

	public ToggleButton(float pX, float pY, org.anddev.andengine.opengl.c.d.d pTextureRegion,
			org.anddev.andengine.opengl.e.a pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
	}

	@Override
	public boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		// While enabled is false nothing changes, yet the method still returns true.
		if (enabled) {
			if (pSceneTouchEvent.e() == MotionEvent.ACTION_DOWN) {
				
				// toggled false leads to a(1) and toggled true to a(0), the same pairing
				// setToggled keeps, so the value passed to a always matches toggled.
				if (toggled) {
					a(0);
					toggled = false;
				} else {
					a(1);
					toggled = true;
				}
				
				// The flip happens before the listener runs, so a listener reading getToggled sees
				// the new value.
				if (listener != null) {
					listener.onFinish();
				}
				
			}

		}
		return true;
	}

	/**
	 * Sets both without calling the listener.
	 */
	public void setToggled(boolean value) {
		a(value ? 1 : 0);
		toggled = value;
	}

	public boolean getToggled() {
		return toggled;
	}
}
