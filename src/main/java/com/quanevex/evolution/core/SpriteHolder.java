package com.quanevex.evolution.core;

import com.quanevex.base.ItemTracker;
import com.quanevex.base.TrackedItem;

/**
 * Holds one sprite for a single-sprite WheelState; the sprite stays null until setSprite is
 * called.
 */
public class SpriteHolder extends TrackedItem {
	private org.anddev.andengine.d.e.c sprite;
	public SpriteHolder(ItemTracker tracker) {
		setTracker(tracker);
	}
	public org.anddev.andengine.d.e.c getSprite() {
		return sprite;
	}
	public void setSprite(org.anddev.andengine.d.e.c sprite) {
		this.sprite = sprite;
	}
	
}
