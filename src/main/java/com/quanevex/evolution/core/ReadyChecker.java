/*
 * RotaryController asks this when a drag is released, to choose between unhighlighting and
 * snapping sprites back.
 */
package com.quanevex.evolution.core;

public interface ReadyChecker {
	boolean isReady();
}
