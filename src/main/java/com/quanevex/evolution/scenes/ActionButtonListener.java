package com.quanevex.evolution.scenes;

import com.quanevex.evolution.core.OnFinishListener;

class ActionButtonListener implements OnFinishListener {
	final ResultScene scene;

	ActionButtonListener(ResultScene scene) {
		this.scene = scene;
	}

	/**
	 * The result button starts the next round.
	 */
	@Override
	public void onFinish() {
		this.scene.listener.start();
	}
}
