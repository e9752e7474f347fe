/*
 * Touch-driven sprite: the constructor starts its frame loop, and the handler runs only while
 * enabled. A press calls A() and a(3). A release, or a move that fails the a(x, y) test, calls
 * a(0) and restarts the loop when z() is false. Only the release also notifies the listener.
 */
package com.quanevex.evolution.core;

import android.view.MotionEvent;

import org.anddev.andengine.e.a.a_2;

public class AnimatedButton extends org.anddev.andengine.d.e.a {

	/**
	 * Matched index by index with FRAME_ORDER and passed to a together with -1; both arrays hold
	 * four entries.
	 */
	private static final long[] FRAME_DURATIONS = new long[] { 80, 80, 80, 80 };
	private static final int[] FRAME_ORDER = new int[] { 0, 1, 2, 1 };

	protected OnFinishListener listener;
	protected boolean enabled = true;

	public AnimatedButton(float pX, float pY, org.anddev.andengine.opengl.c.d.d pTextureRegion) {
		super(pX, pY, pTextureRegion);
		this.startAnimation();
	}

	public void startAnimation() {

		this.a(FRAME_DURATIONS, FRAME_ORDER, -1);
	}

	@Override
	public boolean a(a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (enabled) {
			if (pSceneTouchEvent
					.e() == MotionEvent.ACTION_DOWN) {
				this.A();
				this.a(3);
			} else if (pSceneTouchEvent
					.e() == MotionEvent.ACTION_UP) {

				// Nothing happens on release unless z() returns false, so the listener fires only
				// on this path.
				if (!z()) {

					a(0);

					this.startAnimation();

					if (listener != null)
						listener.onFinish();
				}

			} else if (pSceneTouchEvent
					.e() == MotionEvent.ACTION_MOVE) {
				if (!a(pSceneTouchEvent
						.b(),
						pSceneTouchEvent
								.c())) {
					if (!z()) {
						a(0);

						this.startAnimation();
					}
				}
			}

		}

		// Returned even while disabled, so every touch on the button counts as handled.
		return true;
	}

	public void setListener(OnFinishListener listener) {
		this.listener = listener;
	}
}
