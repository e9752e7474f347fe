package com.quanevex.evolution.core;

/**
 * Runnable given to GameActivity.a by showCount. run only calls restartPulse.
 */
class ResetTask implements Runnable {

	final CounterSprite owner;

	ResetTask(CounterSprite owner) {
		this.owner = owner;
	}

	@Override
	public void run() {

		owner.restartPulse();
	}
}
