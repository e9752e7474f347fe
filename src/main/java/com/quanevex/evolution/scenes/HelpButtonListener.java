/*
 * When the help button fires, starts HelpActivity with an explicit Intent built from the menu
 * scene's activity.
 */
package com.quanevex.evolution.scenes;

import android.content.Intent;

import com.quanevex.evolution.HelpActivity;
import com.quanevex.evolution.core.OnFinishListener;

class HelpButtonListener implements OnFinishListener {
	final MainMenuScene scene;

	HelpButtonListener(MainMenuScene scene) {
		this.scene = scene;
	}

	@Override
	public void onFinish() {
			Intent intent = new Intent(scene.activity, HelpActivity.class);
	        scene.activity.startActivity(intent);
	}
}
