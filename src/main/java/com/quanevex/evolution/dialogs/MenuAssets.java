/*
 * Loads every region and the font of the main menu once, in the constructor. The getters only hand
 * out these stored objects.
 */
package com.quanevex.evolution.dialogs;

import android.content.Context;
import android.graphics.Typeface;

import com.quanevex.evolution.LayoutConfig;

import org.anddev.andengine.opengl.b.f;
import org.anddev.andengine.opengl.c.a.a.b;
import org.anddev.andengine.opengl.c.d.d;

/**
 * The regions and the font of the main menu; the premium editions show ten level buttons, the
 * others eight.
 */
public class MenuAssets {
	private final org.anddev.andengine.opengl.c.d.b[] levelButtons;
	private final d toggleRegion;
	private final org.anddev.andengine.opengl.e.a toggleBuffer = new org.anddev.andengine.opengl.e.a();
	private final d playButton;
	private final d menuButton;
	private final d helpButton;
	private final d exitButton;
	private final org.anddev.andengine.opengl.c.d.b logo;
	private final f font;

	public MenuAssets(Context context) {
		b.a(LayoutConfig.assetPath);
		// Ten level buttons on premium and eight otherwise, the same as lastStage in GameActivity.
		levelButtons = new org.anddev.andengine.opengl.c.d.b[LayoutConfig.isPremium ? 10 : 8];
		for (int i = 0; i < levelButtons.length; i++) {
			// Slot i holds level(i + 1).png, so slot 0 is level1.png.
			levelButtons[i] = b.a(context, "level" + (i + 1) + ".png");
		}
		// The rest load with the arguments 2 and 1; the menu button's image is new_game.png.
		toggleRegion = b.a(context, "toggle.png", 2, 1);
		playButton = b.a(context, "play.png", 2, 1);
		menuButton = b.a(context, "new_game.png", 2, 1);
		helpButton = b.a(context, "help.png", 2, 1);
		exitButton = b.a(context, "exit.png", 2, 1);
		logo = b.a(context, "logo.png");
		// Plain default typeface at half of LayoutConfig.cellScale.
		font = new f(Typeface.DEFAULT, LayoutConfig.cellScale / 2);
	}

	public f getFont() {
		return font;
	}

	/**
	 * Index 0 exists in both editions, as do indexes up to 7.
	 */
	public org.anddev.andengine.opengl.c.d.b getLevel1Button() {
		return levelButtons[0];
	}

	public org.anddev.andengine.opengl.c.d.b getLevel2Button() {
		return levelButtons[1];
	}

	public org.anddev.andengine.opengl.c.d.b getLevel3Button() {
		return levelButtons[2];
	}

	public org.anddev.andengine.opengl.c.d.b getLevel4Button() {
		return levelButtons[3];
	}

	public org.anddev.andengine.opengl.c.d.b getLevel5Button() {
		return levelButtons[4];
	}

	public org.anddev.andengine.opengl.c.d.b getLevel6Button() {
		return levelButtons[5];
	}

	public org.anddev.andengine.opengl.c.d.b getLevel7Button() {
		return levelButtons[6];
	}

	public org.anddev.andengine.opengl.c.d.b getLevel8Button() {
		return levelButtons[7];
	}

	/**
	 * Index 8 exists only on premium; with eight buttons this getter throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public org.anddev.andengine.opengl.c.d.b getLevel9Button() {
		return levelButtons[8];
	}

	/**
	 * Index 9 exists only on premium, so the same limit holds here.
	 */
	public org.anddev.andengine.opengl.c.d.b getLevel10Button() {
		return levelButtons[9];
	}

	public d getToggleRegion() {
		return toggleRegion;
	}

	/**
	 * Created with the object and not loaded from any asset file.
	 */
	public org.anddev.andengine.opengl.e.a getToggleBuffer() {
		return toggleBuffer;
	}

	public d getPlayButton() {
		return playButton;
	}

	public d getMenuButton() {
		return menuButton;
	}

	public d getHelpButton() {
		return helpButton;
	}

	public d getExitButton() {
		return exitButton;
	}

	public org.anddev.andengine.opengl.c.d.b getLogo() {
		return logo;
	}
}
