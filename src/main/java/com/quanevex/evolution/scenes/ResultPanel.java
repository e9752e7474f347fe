package com.quanevex.evolution.scenes;

/**
 * The result panel sprite, holding its scene.
 */
class ResultPanel extends org.anddev.andengine.d.e.d {
	final ResultScene scene;

	ResultPanel(ResultScene scene, float pX, float pY, org.anddev.andengine.opengl.c.d.b region) {
		super(pX, pY, region);
		this.scene = scene;
	}
}
