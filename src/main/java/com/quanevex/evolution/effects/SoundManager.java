/*
 * Plays sound effects looked up by AnimationType and controls one music object. Each play call
 * checks the matching Preferences switch at the time of the call.
 */
package com.quanevex.evolution.effects;

import com.quanevex.evolution.core.Preferences;

import java.util.HashMap;
import java.util.Map;

public class SoundManager {
	private Map<AnimationType, org.anddev.andengine.a.b.a> effects;
	private org.anddev.andengine.a.a.a music;

	public SoundManager() {
		effects = new HashMap<AnimationType, org.anddev.andengine.a.b.a>();
	}

	public void registerEffect(AnimationType type, org.anddev.andengine.a.b.a effect) {
		// A second registration for the same type replaces the first.
		effects.put(type, effect);
	}

	private org.anddev.andengine.a.b.a getEffect(AnimationType type) {
		return effects.get(type);
	}

	/**
	 * Every type played must have been registered, because an absent key gives null from the map.
	 */
	public void playEffect(AnimationType type) {
		if (Preferences.getSound()) {
			getEffect(type).f();
		}
	}

	/**
	 * setMusic must run before this whenever the music switch is on, since the field is used
	 * without a check.
	 */
	public void playMusic() {
		if (Preferences.getMusic()) {
			this.music.h();
		}
	}

	public void stopMusic() {
		if (music != null) {
			this.music.a(true);
			this.music.g();
		}
	}

	public void pauseMusic() {
		if (music != null) {
			this.music.i();
		}
	}

	public org.anddev.andengine.a.a.a getMusic() {
		return music;
	}

	public void setMusic(org.anddev.andengine.a.a.a music) {
		this.music = music;
	}

}
