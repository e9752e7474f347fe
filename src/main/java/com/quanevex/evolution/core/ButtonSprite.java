/*
 * Click button: a press calls a(1). A release calls a(0) and the listener only if D() returns 1. A
 * move whose scene point fails the a(x, y) test calls a(0) when D() is 1. setEnabled(false) turns
 * all of this off, but touches are still consumed.
 */
package com.quanevex.evolution.core;

import android.view.MotionEvent;

import org.anddev.andengine.e.a.a_2;

/**
 * The button sprite is capable of registering a click and invoking its
 * associated {@link OnFinishListener}.
 */
public class ButtonSprite extends org.anddev.andengine.d.e.a {

	protected OnFinishListener listener;
	protected boolean enabled = true;

	public ButtonSprite(float pX, float pY, org.anddev.andengine.opengl.c.d.d pTextureRegion) {
		super(pX, pY, pTextureRegion);
	}

	public ButtonSprite(float pX, float pY, org.anddev.andengine.opengl.c.d.d pTextureRegion,
			org.anddev.andengine.opengl.e.a pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
	}

	@Override
	public boolean a(a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (enabled) {
			if (pSceneTouchEvent
					.e() == MotionEvent.ACTION_DOWN) {
				a(1);
			} else if (pSceneTouchEvent
					.e() == MotionEvent.ACTION_UP) {
				// This check alone gates the listener, so a release while D() is not 1 fires
				// nothing.
				if (this.D() == 1) {
					a(0);
					if (listener != null)
						listener.onFinish();
				}
			} else if (pSceneTouchEvent
					.e() == MotionEvent.ACTION_MOVE) {
				if (!a(pSceneTouchEvent
						.b(),
						pSceneTouchEvent
								.c())) {
					if (this.D() == 1) {
						a(0);
					}
				}
			}

		}

		// Returned for every event, disabled or not, so the sprite always consumes the touch.
		return true;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setListener(OnFinishListener listener) {
		this.listener = listener;
	}
}
