/*
 * Effect kinds that SoundManager uses as keys for its sound effects.
 */
package com.quanevex.evolution.effects;

public enum AnimationType {
	APPEAR, 
	DISAPPEAR, 
	PILL_BOOM, 
	DRILL_DISAPPEAR, 
	DRILL_LIGHT, 
	FLAME_LIGHT, 
	FLAME_DISAPPEAR, 
	CHAMELEON, EGG, HOLE, FALL, WIN, LOSE
}
