/*
 * Drives a rotating board piece. Touches on the wheel sprite arrive through WheelSprite at
 * handleTouch. There the angle between the touch and a fixed point is turned into gradual moves of
 * the current WheelState's two button sprites around a square of side size, and the Location
 * changes every 90 degrees. onTouch handles a separate drag that offsets those sprites and, on
 * release, asks the ReadyChecker whether to stop or snap them back. setState moves the previewed
 * next state into the current slot and lays out current on layerA and next on layerB.
 */
package com.quanevex.evolution.core;

import android.view.MotionEvent;

import com.quanevex.base.Location;
import com.quanevex.base.StateController;
import com.quanevex.evolution.LayoutConfig;
import com.quanevex.evolution.TextVisibility;

import org.anddev.andengine.d.c.b_2;
import org.anddev.andengine.d.c_2;
import org.anddev.andengine.e.a.a_2;

public class RotaryController extends StateController {

	/**
	 * Truncated to an int; a board size of 301 gives 150. A 90 degree turn moves a sprite value by
	 * exactly this amount.
	 */
	private final int size = (int) ( LayoutConfig.boardRect.getSize()/2.0f);

	private float offsetX;
	private float offsetY;
	private double startAngle;
	private double angle;
	private final int fullCircle = 360;
	/**
	 * Turns true once angle rises past startAngle and false once it drops below it; it picks the
	 * seam rule and which switch runs.
	 */
	private boolean clockwise = false;
	
	/**
	 * Touch angle at press minus pTouchArea.g() at press. Subtracting it on each move keeps the
	 * value passed to b at its starting offset instead of jumping to the raw touch angle.
	 */
	private double rotationOffset;
	private double touchAngle;
	
	/**
	 * When false, onTouch only records the touch point; handleTouch never reads it.
	 */
	private boolean enabled = true;

    /**
     * Game scene containing all the game's objects.
     */
	private b_2 scene;
	

    /**
     * Decides what happens when the wheel is released.
     */
	private ReadyChecker readyChecker;
    /**
     * Touchable rotatory wheel.
     */
	private org.anddev.andengine.d.e.d wheelSprite;
	
    /**
     * Layer holding the sprites of the current state.
     */
	private org.anddev.andengine.d.b.b layerA;
    /**
     * Layer holding the sprites of the next state.
     */
	private org.anddev.andengine.d.b.b layerB;
	
	/**
	 * Only layerB is handed to scene.b here; layerA goes through attachLayer.
	 */
	public RotaryController(org.anddev.andengine.opengl.c.d.b buttonTexture, ReadyChecker readyChecker, b_2 scene) {

		this.scene = scene;
		this.readyChecker = readyChecker;

		wheelSprite = new WheelSprite(this,LayoutConfig.timerX,LayoutConfig.pauseY,buttonTexture);
	    layerA = TextVisibility.createLayer(LayoutConfig.boardRect);
	    layerB = TextVisibility.createLayer(LayoutConfig.previewRect);
	    scene.b((c_2) layerB);
	    layerA.f(0);
	    layerB.f(0);

	}
	
	public void attachLayer(){
		scene.b((c_2) layerA);
	}


	
	/**
	 * Filled by saveSpritePositions when a drag begins. moveSprites adds the total drag offset to
	 * these, so they must be saved before the first move.
	 */
	private float spriteAX;
	private float spriteBX;
	private float spriteAY;
	private float spriteBY;


	private float centerSpriteX;
	private float centerSpriteY;

	/**
	 * True from a drag's press or first move until release. It stops positions being re-saved
	 * mid-drag, which would apply the offset on top of already moved values.
	 */
	private boolean moved;
	private float lastTouchX;
	private float lastTouchY;

	/**
	 * Set on press and cleared on release, so moves with no press in the rotating path are
	 * ignored.
	 */
	private boolean hasStarted;

	/**
	 * A single-sprite state ignores the touch, but the event is still consumed.
	 */
	final boolean handleTouch(a_2 pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY, org.anddev.andengine.d.e.d pTouchArea) {

		// only a state with two sprites can be rotated
		if (!((WheelState) getCurrentState()).isSingle()) {

			if (pSceneTouchEvent
					.e() == MotionEvent.ACTION_DOWN) {

				// Vector from the touch to the point half of d_() past timerX and pauseY. atan2
				// then gives startAngle in degrees within (-180, 180].
				offsetX = (pTouchArea.d_() / 2) + LayoutConfig.timerX
						- pSceneTouchEvent.b();
				offsetY = (pTouchArea.d_() / 2) + LayoutConfig.pauseY
						- pSceneTouchEvent.c();

				startAngle = Math.toDegrees(Math.atan2(offsetY, offsetX));

				rotationOffset = Math.toDegrees(Math.atan2(offsetY, offsetX))
						- pTouchArea.g();

				hasStarted = true;

			} else if (pSceneTouchEvent
					.e() == MotionEvent.ACTION_MOVE) {
				if (hasStarted) {
					float dx;
					float dy;

					dx = (pTouchArea.d_() / 2) + LayoutConfig.timerX
							- pSceneTouchEvent.b();
					dy = (pTouchArea.d_() / 2) + LayoutConfig.pauseY
							- pSceneTouchEvent.c();

					angle = Math.toDegrees(Math.atan2(dy, dx));

					touchAngle = Math.toDegrees(Math.atan2(dy, dx));

					pTouchArea
							.b((float) (touchAngle - rotationOffset));

					// if the user touched clockwise
					if (clockwise) {
						// Keeps angle continuous across the ±180 seam: starting at 170 and
						// reaching -170 gives a raw gap of 340, so angle becomes 190 and the turn
						// reads as 20 degrees.
						if (startAngle > 0 && angle < 0 && startAngle - angle > 180) {
							angle = angle + fullCircle;
						} else if (startAngle < 0 && angle > 0 && angle - startAngle > 180) {
							angle = angle - fullCircle;
						}
						// After a quarter-turn step, startAngle can end up above 180. Shifting
						// both values by 360 leaves their difference unchanged and keeps them near
						// the raw atan2 range.
						if (startAngle > 180 && angle > 180) {
							startAngle = startAngle - fullCircle;
							angle = angle - fullCircle;
						}
					}
					// if the user touched counter-clockwise
					else {
						if (startAngle < 0 && angle > 0 && angle - startAngle > 180) {
							angle = angle - fullCircle;
						} else if (startAngle > 0 && angle < 0 && startAngle - angle > 180) {
							angle = angle + fullCircle;
						}
						if (startAngle < -180 && angle < -180) {
							startAngle = startAngle + fullCircle;
							angle = angle + fullCircle;
						}
					}

					// Direction follows the latest comparison, so turning back past startAngle
					// flips which switch runs on this same move.
					if (clockwise) {
						if ((angle < startAngle)) {
							clockwise = false;
						}
					} else {
						if ((angle > startAngle)) {
							clockwise = true;
						}
					}

					// x and y are equal, at size/90 per degree: size 150 and a 30 degree turn give
					// 50.
					float x = (float) ((angle - startAngle) * size / 90);
					float y = (float) ((angle - startAngle) * size / 90);


					// At 0 degrees each case passes the same pairs that updateSpritePositions uses
					// for its location, and at 90 degrees the pairs of a neighbour. From
					// HORIZONTAL_TOP, first reaches (size, size) and second (size, 0), the
					// VERTICAL_RIGHT pairs.
					if (clockwise) {
						switch (((WheelState) getCurrentState()).getLocation()) {
						case HORIZONTAL_TOP:

							((WheelState) getCurrentState()).getFirst().getButton().a_(size, y);
							((WheelState) getCurrentState()).getSecond().getButton().a_(x, 0);
							break;

						case HORIZONTAL_BOTTOM:
							((WheelState) getCurrentState()).getFirst().getButton().a_(0, size - y);
							((WheelState) getCurrentState()).getSecond().getButton().a_(size - x, size);
							break;

						case VERTICAL_LEFT:
							((WheelState) getCurrentState()).getFirst().getButton().a_(x, 0);
							((WheelState) getCurrentState()).getSecond().getButton().a_(0, size - y);
							break;

						case VERTICAL_RIGHT:

							((WheelState) getCurrentState()).getFirst().getButton().a_(size - x, size);
							((WheelState) getCurrentState()).getSecond().getButton().a_(size, y);
							break;
						}
						// A full quarter turn commits the step. startAngle jumps to angle, so the
						// next quarter is measured from here and the cases restart from the new
						// location's pairs.
						if ((angle - startAngle) >= 90) {

							startAngle = angle;

							Location location = ((WheelState) getCurrentState()).getLocation();
							location = location.next(location);
							((WheelState) getCurrentState()).setLocation(location);

						}

					}
					
					else {
						// Negated so the counter-clockwise cases get positive offsets. From
						// HORIZONTAL_TOP at -90 degrees, first reaches (0, 0) and second (0,
						// size), the VERTICAL_LEFT pairs.
						x = -x;
						y = -y;
						
						switch (((WheelState) getCurrentState()).getLocation()) {
						case HORIZONTAL_TOP:
	
							((WheelState) getCurrentState()).getFirst().getButton().a_(size - x,
									0);
							((WheelState) getCurrentState()).getSecond().getButton().a_(0, y);

							break;

						case HORIZONTAL_BOTTOM:
	
							((WheelState) getCurrentState()).getFirst().getButton().a_(x, size);
							((WheelState) getCurrentState()).getSecond().getButton().a_(size, size - y);
	
							break;

						case VERTICAL_LEFT:
	
							((WheelState) getCurrentState()).getFirst().getButton().a_(0, y);
							((WheelState) getCurrentState()).getSecond().getButton().a_(x, size);

							break;

						case VERTICAL_RIGHT:
	
							((WheelState) getCurrentState()).getFirst().getButton().a_(size, size - y);
							((WheelState) getCurrentState()).getSecond().getButton().a_(size - x, 0);

							break;
						}

						// Mirror of the clockwise step: a quarter turn back commits
						// location.previous and restarts the measurement.
						if (angle - startAngle <= -90) {

							startAngle = angle;
							Location location = ((WheelState) getCurrentState()).getLocation();

							location = location.previous(location);
							((WheelState) getCurrentState()).setLocation(location);

						}
					}

				}

			}

			else if (pSceneTouchEvent
					.e() == MotionEvent.ACTION_UP) {

				hasStarted = false;

				// Releasing past half a quarter turn takes one more step in the turning direction:
				// 50 degrees clockwise advances, 40 does not. updateSpritePositions then snaps
				// both sprites to the location's fixed pairs.
				if (clockwise) {
					if ((angle - startAngle) >= 45) {

						Location location = ((WheelState) getCurrentState()).getLocation();
						location = location.next(location);
						((WheelState) getCurrentState()).setLocation(location);
					}

				} else {
					if ((angle - startAngle) <= -45) {
						Location location = ((WheelState) getCurrentState()).getLocation();
						location = location.previous(location);
						((WheelState) getCurrentState()).setLocation(location);
					}
				}

				this.updateSpritePositions(((WheelState) getCurrentState())
						.getLocation());

			}

		}

		// Returned in every case, single states included, so the touch counts as handled.
		return true;

	}

	/**
	 * Fixed pairs per location, matching the 0 degree values in handleTouch. A single state's page
	 * sprite gets size/2.4 for both values, 62.5 for size 150.
	 */
	private void updateSpritePositions(Location pLocation) {

		if (((WheelState) getCurrentState()).isSingle()) {
			((WheelState) getCurrentState()).getPageSprite().getSprite()
					.a_(size / 2.4f, size / 2.4f);
		}

		else {
			switch (pLocation) {
			case HORIZONTAL_TOP:
				((WheelState) getCurrentState()).getFirst().getButton().a_(size, 0);
				((WheelState) getCurrentState()).getSecond().getButton().a_(0, 0);
				break;

			case HORIZONTAL_BOTTOM:
				((WheelState) getCurrentState()).getFirst().getButton().a_(0, size);
				((WheelState) getCurrentState()).getSecond().getButton().a_(size, size);
				break;

			case VERTICAL_LEFT:
				((WheelState) getCurrentState()).getFirst().getButton().a_(0, 0);
				((WheelState) getCurrentState()).getSecond().getButton().a_(0, size);
				break;

			case VERTICAL_RIGHT:
				((WheelState) getCurrentState()).getFirst().getButton().a_(size, size);
				((WheelState) getCurrentState()).getSecond().getButton().a_(size, 0);
				break;
			}
		}

	}

	public org.anddev.andengine.d.d.c getSprite(){
		return wheelSprite;
	}
	
	private void scaleSprite(org.anddev.andengine.d.e.c sprite, boolean initializing) {
		scaleSpriteFit(sprite, initializing, false);
	}
	
	/**
	 * When initializing, passes size divided by b_() to c and size divided by c_() to d, times 1.2
	 * if centered: size 150 and b_() 50 give 3.0, or 3.6 centered. Otherwise only e(1) is called.
	 */
	private void scaleSpriteFit(org.anddev.andengine.d.e.c sprite, boolean initializing, boolean centered) {
		// if initializing
		if (initializing) {
			if (centered) {
				sprite.c(size * 1.2f / sprite.b_());
				sprite.d(size * 1.2f / sprite.c_());
			} else {
				sprite.c(size / sprite.b_());
				sprite.d(size / sprite.c_());
			}
		} else {
			sprite.e(1);
		}

	}

	/**
	 * With initializing false, the two-sprite case also re-places one sprite from the other's
	 * d_(), e(), f() or x() values, depending on the location. The single case only rescales.
	 */
	public void repositionSprites(boolean initializing) {

		if (((WheelState) getCurrentState()).isSingle()) {

			this.scaleSpriteFit(((WheelState) getCurrentState()).getPageSprite().getSprite(), initializing, true);

		} else {
			this.scaleSprite(((WheelState) getCurrentState()).getFirst().getButton(), initializing);
			this.scaleSprite(((WheelState) getCurrentState()).getSecond().getButton(), initializing);

			if (!initializing) {

				switch (((WheelState) getCurrentState()).getLocation()) {
				case HORIZONTAL_TOP:

					((WheelState) getCurrentState())
							.getFirst()
							.getButton()
							.a_(
									((WheelState) getCurrentState()).getSecond().getButton()
											.d_(),
									((WheelState) getCurrentState()).getFirst()
											.getButton().f());
					break;

				case HORIZONTAL_BOTTOM:

					((WheelState) getCurrentState())
							.getSecond()
							.getButton()
							.a_(
									((WheelState) getCurrentState()).getFirst().getButton()
											.d_(),
									((WheelState) getCurrentState()).getSecond().getButton()
											.f());

					break;

				case VERTICAL_LEFT:

					((WheelState) getCurrentState())
							.getSecond()
							.getButton()
							.a_(
									((WheelState) getCurrentState()).getSecond().getButton()
											.e(),
									((WheelState) getCurrentState()).getFirst().getButton()
											.x());
					break;

				case VERTICAL_RIGHT:

					((WheelState) getCurrentState())
							.getFirst()
							.getButton()
							.a_(
									((WheelState) getCurrentState()).getFirst().getButton()
											.e(),
									((WheelState) getCurrentState()).getSecond().getButton()
											.x());

					break;
				}
			}
		}
	}

	/**
	 * Null states and null holders are skipped. The sprites of the current state are taken off layerA,
	 * those of the next state off layerB.
	 */
	public void clearLayers() {
		
		

		if(getCurrentState()!=null){
			if(((WheelState) getCurrentState()).getFirst()!=null){
				layerA.c(((WheelState) getCurrentState()).getFirst().getButton());	
			}
			if(((WheelState) getCurrentState()).getSecond()!=null){
				layerA.c(((WheelState) getCurrentState()).getSecond().getButton());	
			}
			if(((WheelState) getCurrentState()).getPageSprite()!=null){
				layerA.c(((WheelState) getCurrentState()).getPageSprite().getSprite());	
			}	
		}
		if(getNextState()!=null){
			if(((WheelState) getNextState()).getFirst()!=null){
				layerB.c(((WheelState) getNextState()).getFirst().getButton());	
			}
			if(((WheelState) getNextState()).getSecond()!=null){
				layerB.c(((WheelState) getNextState()).getSecond().getButton());	
			}

			if(((WheelState) getNextState()).getPageSprite()!=null){
				layerB.c(((WheelState) getNextState()).getPageSprite().getSprite());	
			}	
		}

		
	}

	
	/**
	 * Adds the offset to the values saved by saveSpritePositions, not to the current ones, so dx
	 * and dy must be totals since that save.
	 */
	public void moveSprites(float dx, float dy) {

		if (!((WheelState) getCurrentState()).isSingle()) {
			((WheelState) getCurrentState()).getFirst().getButton().a_(spriteAX + dx, spriteAY
					+ dy);
			((WheelState) getCurrentState()).getSecond().getButton().a_(spriteBX + dx, spriteBY
					+ dy);
		} else {
			((WheelState) getCurrentState()).getPageSprite().getSprite().a_(centerSpriteX + dx, centerSpriteY + dy);
		}

	}
	/**
	 * Reads e() and f() of each sprite of the current state; the two-sprite and single cases fill
	 * separate fields.
	 */
	public void saveSpritePositions() {

		if (!((WheelState) getCurrentState()).isSingle()) {
			spriteAX = ((WheelState) getCurrentState()).getFirst().getButton().e();
			spriteBX = ((WheelState) getCurrentState()).getSecond().getButton().e();
			spriteAY = ((WheelState) getCurrentState()).getFirst().getButton().f();
			spriteBY = ((WheelState) getCurrentState()).getSecond().getButton().f();
		} else {
			centerSpriteX = ((WheelState) getCurrentState()).getPageSprite().getSprite().e();
			centerSpriteY = ((WheelState) getCurrentState()).getPageSprite().getSprite().f();
		}

	}
	
	/**
	 * Drag gesture for the board. lastTouch is written on press or while disabled but never on
	 * move, so each move passes the total offset from the press: pressing at (10, 10) and moving
	 * to (30, 15) gives (20, 5).
	 */
	public boolean onTouch(a_2 event){
			// if currently disabled
			if (!isEnabled()) {
				lastTouchX = event.b();
				lastTouchY = event.c();

			}
			// if currently enabled
			else {
				// if action down
				if (event.e() == MotionEvent.ACTION_DOWN) {
					
					// Paired with scene.a(wheelSprite) on release, so each drag adds and then
					// drops the wheel sprite through the scene.
					scene.b((org.anddev.andengine.d.c.e) wheelSprite);
					this.repositionSprites(false);
					lastTouchX = event.b();
					lastTouchY = event.c();
					moved = true;
					
					this.saveSpritePositions();


				}
				// if action move
				else if (event.e() == MotionEvent.ACTION_MOVE) {

					this.repositionSprites(false);
					if (!moved) {
						moved = true;
						
						this.saveSpritePositions();
					}

					final float x = event.b();
					final float y = event.c();
					this.moveSprites(x - lastTouchX, y - lastTouchY);
				}
				// if action up
				else if (event.e() == MotionEvent.ACTION_UP) {
					moved = false;
					scene.a(wheelSprite);
					// If not ready, re-enables the controller, rescales, and overwrites the
					// dragged values with the current location's fixed pairs.
					if (readyChecker.isReady()) {
						this.unhighlight();
					} else {
						this.setEnabled(true);
						this.repositionSprites(true);
						
						this.updateSpritePositions(((WheelState) getCurrentState())
								.getLocation());
					}
				}
			}
		return true;

	}
	
	/**
	 * Same call as unhighlight, but 3.0 instead of 1.0 as the first argument; unhighlight puts all
	 * three back to 1.0.
	 */
	public void highlight() {
		wheelSprite.a(3.0f, 1.0f, 1.0f);

	}

	public void unhighlight() {
		wheelSprite.a(1.0f, 1.0f, 1.0f);
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	
	/**
	 * The old next state becomes current through the copy constructor, which shares its holders,
	 * and the given state becomes next. Each new current starts at VERTICAL_LEFT, whose pairs (0,
	 * 0) and (0, size) are what layoutSprites gives two-sprite states.
	 */
	public void setState(WheelState state) {
		
		setCurrentState(new WheelState((WheelState) getNextState()));
		setNextState(state);
		
		if (getCurrentState() != null) {
			((WheelState) getCurrentState()).setLocation(Location.VERTICAL_LEFT);
		}
		
		this.layoutSprites();
	}

	

	/**
	 * Next goes to layerB and current to layerA, both scaled as initializing. A single page sprite
	 * gets (0, size/2.4) in the preview but (size/2.4, size/2.4) on the board.
	 */
	private void layoutSprites() {

		// the next state goes to the preview layer
		if (((WheelState) getNextState()).isSingle()) {

			((WheelState) getNextState()).getPageSprite().getSprite()
					.a_(0, size / 2.4f);
			((WheelState) getNextState()).getPageSprite().getSprite()
					.c(0f, 0f);

			this.scaleSpriteFit(((WheelState) getNextState())
					.getPageSprite().getSprite(), true, true);

			layerB.b(((WheelState) getNextState())
					.getPageSprite().getSprite());

		} else {
			((WheelState) getNextState()).getFirst().getButton()
					.a_(0, 0);
			((WheelState) getNextState()).getFirst().getButton()
					.a(7);
			((WheelState) getNextState()).getFirst().getButton()
					.c(0f, 0f);
			this.scaleSprite(((WheelState) getNextState())
					.getFirst().getButton(), true);
			

			layerB.b(((WheelState) getNextState())
					.getFirst().getButton());

			((WheelState) getNextState()).getSecond().getButton()
					.a_(0, size);
			((WheelState) getNextState()).getSecond().getButton()
					.a(7);
			((WheelState) getNextState()).getSecond().getButton()
					.c(0f, 0f);
			this.scaleSprite(((WheelState) getNextState())
					.getSecond().getButton(), true);


			
			layerB.b(((WheelState) getNextState())
					.getSecond().getButton());


		}



		// the current state goes to the board layer
		if (((WheelState) getCurrentState()).isSingle()) {

			((WheelState) getCurrentState()).getPageSprite().getSprite()
					.a_(size / 2.4f, size / 2.4f);
			((WheelState) getCurrentState()).getPageSprite().getSprite()
					.c(0f, 0f);

			this.scaleSpriteFit(((WheelState) getCurrentState())
					.getPageSprite().getSprite(), true, true);

			
			layerA.b(((WheelState) getCurrentState())
					.getPageSprite().getSprite());
			
		} else {
			((WheelState) getCurrentState()).getFirst().getButton()
					.a_(0, 0);
			((WheelState) getCurrentState()).getFirst().getButton()
					.a(7);
			((WheelState) getCurrentState()).getFirst().getButton()
					.c(0f, 0f);
			this.scaleSprite(((WheelState) getCurrentState())
					.getFirst().getButton(), true);
			
			layerA.b(((WheelState) getCurrentState())
					.getFirst().getButton());


			((WheelState) getCurrentState()).getSecond().getButton()
					.a_(0, size);
			((WheelState) getCurrentState()).getSecond().getButton()
					.a(7);
			((WheelState) getCurrentState()).getSecond().getButton()
					.c(0f, 0f);
			this.scaleSprite(((WheelState) getCurrentState())
					.getSecond().getButton(), true);
			


	
			layerA.b(((WheelState) getCurrentState())
					.getSecond().getButton());

			

		}

	}
	
	

}
