/*
 * Holds two State references, the one in play and the one queued; the setters swap in new objects
 * without copying or checks.
 */
package com.quanevex.base;

/**
 * Holds the current and the next state.
 */
public class StateController {
	private State currentState;
	private State nextState;

	public State getCurrentState() {
		return currentState;
	}

	public void setCurrentState(State currentState) {
		this.currentState = currentState;
	}

	public State getNextState() {
		return nextState;
	}

	public void setNextState(State nextState) {
		this.nextState = nextState;
	}
}
