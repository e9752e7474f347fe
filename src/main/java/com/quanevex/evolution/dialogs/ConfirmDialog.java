/*
 * Loads the three regions of the yes/no dialog once, in the constructor, after passing
 * LayoutConfig.assetPath; each getter then returns the same object every time it is called.
 */
package com.quanevex.evolution.dialogs;

import android.content.Context;

import com.quanevex.evolution.LayoutConfig;

import org.anddev.andengine.opengl.c.a.a.b;
import org.anddev.andengine.opengl.c.d.d;

/**
 * The regions of the yes/no dialog.
 */
public class ConfirmDialog {
	private final org.anddev.andengine.opengl.c.d.b background;
	private final d yesButton;
	private final d noButton;

	public ConfirmDialog(Context context) {
		b.a(LayoutConfig.assetPath);
		background = b.a(context, "confirm.png");
		yesButton = b.a(context, "yes.png", 2, 1);
		noButton = b.a(context, "no.png", 2, 1);
	}

	public org.anddev.andengine.opengl.c.d.b getBackground() {
		return background;
	}

	public d getYesButton() {
		return yesButton;
	}

	public d getNoButton() {
		return noButton;
	}
}
