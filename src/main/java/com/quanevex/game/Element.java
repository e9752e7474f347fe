package com.quanevex.game;

/**
 * An element kind; id 0 is none.
 */
public class Element {
	private final int id;

	public Element(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
