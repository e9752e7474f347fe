package com.quanevex.base;

/**
 * Where the second element of a pair stands. next turns clockwise, previous the other way.
 */
public enum Location {
	HORIZONTAL_TOP, VERTICAL_RIGHT, HORIZONTAL_BOTTOM, VERTICAL_LEFT;

	public Location next(Location location) {
		return values()[(location.ordinal() + 1) % 4];
	}

	public Location previous(Location location) {
		return values()[(location.ordinal() + 3) % 4];
	}
}
