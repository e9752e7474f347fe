package com.quanevex.evolution.core;

/**
 * Defines a group of states which manage the object's lifecycle.
 * 
 */
public interface Lifecycle {
	
	/**
	 * Starts the object.
	 */
	void start();
	/**
	 * Stops the object.
	 */
	void stop();
}
