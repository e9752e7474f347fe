/*
 * When the no button fires, calls start on the Lifecycle held by its ConfirmScene.
 */
package com.quanevex.evolution.scenes;

import com.quanevex.evolution.core.OnFinishListener;

class ConfirmNoListener implements OnFinishListener {
	final ConfirmScene scene;

	ConfirmNoListener(ConfirmScene scene) {
		this.scene = scene;
	}

	@Override
	public void onFinish() {
		this.scene.listener.start();
	}
}
