package com.quanevex.evolution.core;

import com.quanevex.evolution.TextVisibility;

import org.anddev.andengine.d.c_2;

/**
 * Attached to hold and ends each display cycle. The casts throw ClassCastException if the item
 * is not a c_2.
 */
class ResetListener implements org.anddev.andengine.d.a.h {
	final CounterSprite owner;

	ResetListener(CounterSprite owner) {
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

		// Clears the text and hides the counter, then sets back the values from initialize, so the
		// next showCount starts from the same state.
		owner.counterText.a("");
		TextVisibility.hide(owner);
		owner.e(0.01f);
		owner.f(1);
	}
}
