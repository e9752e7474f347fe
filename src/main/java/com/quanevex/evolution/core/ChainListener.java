package com.quanevex.evolution.core;

import org.anddev.andengine.d.c_2;

/**
 * Attached to pulse. When it finishes, the same item is passed hold, which chains the two
 * modifiers.
 */
class ChainListener implements org.anddev.andengine.d.a.h {
	final CounterSprite owner;

	ChainListener(CounterSprite owner) {
		this.owner = owner;
	}

	// the listener's callbacks delegate to the typed methods below
	@Override
	public void a(org.anddev.andengine.f.a.f pModifier, Object pItem) {
		onFinish(pModifier, (c_2) pItem);
	}

	@Override
	public void b(org.anddev.andengine.f.a.f pModifier, Object pItem) {
		onStart(pModifier, (c_2) pItem);
	}

	public void onStart(org.anddev.andengine.f.a.f pModifier, c_2 pItem) {

	}

	public void onFinish(org.anddev.andengine.f.a.f pModifier, c_2 pItem) {

		pItem.a(owner.hold);
	}
}
