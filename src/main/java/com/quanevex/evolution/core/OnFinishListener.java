package com.quanevex.evolution.core;

/**
 * Listener invoked when a button is released after being pressed.
 */
public interface OnFinishListener {
	/**
	 * Called when the button is released.
	 */
	void onFinish();
}
