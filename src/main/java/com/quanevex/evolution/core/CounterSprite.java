package com.quanevex.evolution.core;

import com.quanevex.evolution.GameActivity;
import com.quanevex.evolution.LayoutConfig;
import com.quanevex.evolution.TextVisibility;

import javax.microedition.khronos.opengles.GL10;

/**
 * Sprite used to display a number.
 */
public class CounterSprite extends org.anddev.andengine.d.e.d {

	// ===========================================================
	// Fields
	// ===========================================================

	/**
	 * Text containing the displayed number.
	 */
	org.anddev.andengine.d.f.a counterText;

	/**
	 * Modifier run after the pulse; resets the counter when it finishes.
	 */
	final org.anddev.andengine.d.a.f hold = new org.anddev.andengine.d.a.f(
			0.5f, new ResetListener(this));

	/**
	 * Modifier responsible for the pulse animation of the counter.
	 */
	final org.anddev.andengine.d.a.k pulse = new org.anddev.andengine.d.a.k(0.8f, 0.01f, 1f, new ChainListener(
			this));

	/**
	 * @param x
	 *            The initial X position of the text.
	 * @param y
	 *            The initial Y position of the text.
	 * @param texture
	 *            The sprite's texture region.
	 * @param font
	 *            The Font to be used for the text content.
	 */
	public CounterSprite(final float x, final float y, final org.anddev.andengine.opengl.c.d.b texture,
			final org.anddev.andengine.opengl.b.f font) {
		super(x, y, texture);
		this.initialize(font);
	}

	/**
	 * Used to determine the counter's behaviour during construction, i.e. a new
	 * text is created.
	 * 
	 * @param font
	 *            The Font to be used for rendering the text.
	 */
	private void initialize(final org.anddev.andengine.opengl.b.f font) {
		// Runs after the field initializers, so hold and pulse already exist here.
		this.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		this.counterText = new org.anddev.andengine.d.f.a(LayoutConfig.panelWidth,  LayoutConfig.panelMarginY,
				font, "0", 2);
		this.b(this.counterText);
		TextVisibility.hide(this);
		// 0.01 matches the value ResetListener restores and the pulse modifier's second argument,
		// so every cycle starts from the same value.
		e(0.01f);
		this.hold.a(true);
		this.pulse.a(true);
	}

	/**
	 * Shows the given number and starts the animation.
	 * 
	 * @param count
	 *            The number to display.
	 */
	public void showCount(final int count,final GameActivity activity) {

		TextVisibility.show(this);

		// Negative counts appear with a minus sign, for example "-5".
		this.counterText.a(Integer.toString(count));
		
		// The reset is handed to the activity instead of run here.
		activity.a(new ResetTask(this));
	}

	protected void restartPulse() {
		pulse.c();
		hold.c();
		a(pulse);
	}
}
