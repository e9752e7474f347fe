/*
 * Loads the result panel's background, button and two fonts once, in the constructor. The score
 * font is full cellScale and the bonus font half of it, so score text is drawn twice as large.
 */
package com.quanevex.evolution.dialogs;

import android.content.Context;
import android.graphics.Typeface;

import com.quanevex.evolution.LayoutConfig;

import org.anddev.andengine.opengl.b.f;
import org.anddev.andengine.opengl.c.a.a.b;
import org.anddev.andengine.opengl.c.d.d;

/**
 * The regions and fonts of the result panel.
 */
public class ResultAssets {
	private final org.anddev.andengine.opengl.c.d.b background;
	private final d button;
	private final f scoreFont;
	private final f bonusFont;

	public ResultAssets(Context context) {
		b.a(LayoutConfig.assetPath);
		background = b.a(context, "result.png");
		button = b.a(context, "result_button.png", 2, 1);
		scoreFont = new f(Typeface.DEFAULT_BOLD, LayoutConfig.cellScale);
		bonusFont = new f(Typeface.DEFAULT_BOLD, LayoutConfig.cellScale / 2);
	}

	public org.anddev.andengine.opengl.c.d.b getBackground() {
		return background;
	}

	public d getButton() {
		return button;
	}

	public f getScoreFont() {
		return scoreFont;
	}

	public f getBonusFont() {
		return bonusFont;
	}
}
