/*
 * Wraps one button for a ContentTracker. getContent hands out the same object as getButton, which
 * stays null until setButton is called.
 */
package com.quanevex.evolution.core;

import com.quanevex.base.ContentItem;
import com.quanevex.base.ContentTracker;

public class ButtonHolder extends ContentItem {

	@Override
	public Object getContent() {
		return getButton();
	}

	public ButtonHolder(ContentTracker tracker) {
		super(tracker);
	}

	private org.anddev.andengine.d.e.a button;

	public org.anddev.andengine.d.e.a getButton() {
		return button;
	}

	public void setButton(org.anddev.andengine.d.e.a button) {
		this.button = button;
	}

}
