package com.quanevex.base;

/**
 * A piece's shape: a single item or a pair, and where the pair stands.
 */
public class State {
	private boolean single;
	private Location location;

	public boolean isSingle() {
		return single;
	}

	public void setSingle(boolean single) {
		this.single = single;
	}

	public Location getLocation() {
		return location;
	}

	public void setLocation(Location location) {
		this.location = location;
	}
}
