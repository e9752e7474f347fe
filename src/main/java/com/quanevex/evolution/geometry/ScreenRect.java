/*
 * An immutable screen rectangle. getSize returns the width, which TextVisibility.createLayer
 * passes on as the layer width.
 */
package com.quanevex.evolution.geometry;

/**
 * A rectangle on screen; its size is its width.
 */
public class ScreenRect {
	private final float x;
	private final float y;
	private final float width;
	private final float height;

	public ScreenRect(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getSize() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
