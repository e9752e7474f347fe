/*
 * Wraps one page sprite for a ContentTracker. getContent returns the same object as getSprite,
 * which stays null until setSprite is called.
 */
package com.quanevex.evolution.core;

import com.quanevex.base.ContentItem;
import com.quanevex.base.ContentTracker;

public class SpriteHolder extends ContentItem {
	private org.anddev.andengine.d.e.c sprite;
	public SpriteHolder(ContentTracker tracker) {
		super(tracker);
	}
	@Override
	public Object getContent() {
		return getSprite();
	}
	public org.anddev.andengine.d.e.c getSprite() {
		return sprite;
	}
	public void setSprite(org.anddev.andengine.d.e.c sprite) {
		this.sprite = sprite;
	}
	
}
