/*
 * When the yes button fires, calls stop on the Lifecycle held by its ConfirmScene.
 */
package com.quanevex.evolution.scenes;

import com.quanevex.evolution.core.OnFinishListener;

class ConfirmYesListener implements OnFinishListener {
	final ConfirmScene scene;

	ConfirmYesListener(ConfirmScene scene) {
		this.scene = scene;
	}

	@Override
	public void onFinish() {
		this.scene.listener.stop();
	}
}
