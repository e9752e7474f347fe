/*
 * Board piece in one of two shapes: two ButtonHolders with single false, or one SpriteHolder with
 * single true. Each constructor fills only its own shape's fields and leaves the rest null, which
 * RotaryController.clearLayers checks for.
 */
package com.quanevex.evolution.core;

import com.quanevex.base.State;

public class WheelState extends State {



	public WheelState(ButtonHolder pFirst, ButtonHolder pSecond) {

		first = pFirst;
		second = pSecond;
		this.setSingle(false);

	}

	public WheelState(SpriteHolder pPageSprite) {


		this.setSingle(true);
		this.setPageSprite(pPageSprite);

	}

	/**
	 * Shares wheelState's holder objects instead of making new ones, and calls no setLocation;
	 * RotaryController.setState sets VERTICAL_LEFT right after.
	 */
	public WheelState(WheelState wheelState) {

		this.setSingle(wheelState.isSingle());
		
		if(wheelState.isSingle()){
			this.setPageSprite(wheelState.getPageSprite());
		}
		else{
			this.setFirst(wheelState.getFirst());
			this.setSecond(wheelState.getSecond());
		}
	
	}

	public ButtonHolder getFirst() {
		return first;
	}

	public ButtonHolder getSecond() {
		return second;
	}

	public void setFirst(ButtonHolder first) {
		this.first = first;
	}

	public void setSecond(ButtonHolder second) {
		this.second = second;
	}

	public SpriteHolder getPageSprite() {
		return pageSprite;
	}

	public void setPageSprite(SpriteHolder pageSprite) {
		this.pageSprite = pageSprite;
	}
	
	private ButtonHolder first;
	private ButtonHolder second;
	private SpriteHolder pageSprite;
	

	

}
