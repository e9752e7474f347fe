/*
 * Plays short rounds on GameActivity. Each test seeds a board and pieces with saveGame, enters the
 * game with play(), then moves the current piece with raw touch events. It idles the main looper
 * so that animations finish. Outcomes are read from the board string, the controller's WheelState,
 * the recorded sounds, the vibrator shadow and the ResultScene that ends a round.
 */
package com.quanevex.evolution;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.view.MotionEvent;

import com.quanevex.base.Location;
import com.quanevex.evolution.core.Preferences;
import com.quanevex.evolution.core.WheelState;
import com.quanevex.evolution.scenes.ResultScene;

import java.util.LinkedHashSet;
import java.util.Set;

import org.anddev.andengine.d.c_2;
import org.anddev.andengine.d.e.c;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PlayTest extends GameTestBase {
    /**
     * Pieces read {bonus ? 1 : 0, first, second}, so this is a plain pair of 1 and 2.
     */
    private static final int[] PAIR_12 = { 0, 1, 2 };
    private static final String EMPTY = "......";

    private WheelState piece() {
        return (WheelState) activity.pieceController.getCurrentState();
    }

    /** Drags the piece so that its top (or the bonus) is over the cell, then lets it land. */
    private void dropAt(int column, int row) {
        // A single piece is shifted by this amount on both axes, while a pair uses 0. The int cast
        // truncates half the rect size first, so a size of 101 gives 50 / 2.4, about 20.8.
        float home = piece().isSingle() ? (int) (LayoutConfig.boardRect.getSize() / 2) / 2.4f : 0;
        drag(LayoutConfig.boardOriginX + column * activity.cellWidth - LayoutConfig.boardRect.getX() - home,
                LayoutConfig.boardOriginY + row * activity.cellHeight - LayoutConfig.boardRect.getY() - home);
        idle(3);
    }

    /** Turns the wheel from one angle to another in steps of 10 degrees, then lets go. */
    private void turn(int from, int to) {
        c wheel = (c) activity.pieceController.getSprite();
        float centreX = LayoutConfig.timerX + wheel.d_() / 2;
        float centreY = LayoutConfig.pauseY + wheel.d_() / 2;
        // from and to must differ by a multiple of 10, or the loop never meets its end. For
        // example, turn(5, -5) touches at 5 and -5, then stops at -15.
        int step = to > from ? 10 : -10;
        for (int angle = from; angle != to + step; angle += step) {
            int action = angle == from ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            // Touches lie 40 pixels from the centre: angle 0 is left of it and 90 is above it,
            // since screen y grows downwards.
            touch(action, centreX - 40 * (float) Math.cos(Math.toRadians(angle)), centreY - 40 * (float) Math.sin(Math.toRadians(angle)));
        }
        touch(MotionEvent.ACTION_UP, centreX - 40 * (float) Math.cos(Math.toRadians(to)), centreY - 40 * (float) Math.sin(Math.toRadians(to)));
    }

    private long vibrated() {
        return shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
    }

    @Test
    public void theWheelTurnsThePairAQuarterOrHalfThatAtRelease() {
        saveGame(0, 1, PAIR_12, PAIR_12, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY);
        play();
        assertEquals(Location.VERTICAL_LEFT, piece().getLocation());
        turn(0, 90);
        assertEquals(Location.HORIZONTAL_TOP, piece().getLocation());
        assertEquals(0f, piece().getFirst().getButton().f(), 0);
        assertEquals(30f, piece().getFirst().getButton().e(), 0);
        // Turning back 50° undoes the quarter turn, while a 40° turn forward does nothing, so the
        // cut-off lies between 40 and 50 degrees.
        turn(0, -50);
        assertEquals(Location.VERTICAL_LEFT, piece().getLocation());
        turn(0, 40);
        assertEquals(Location.VERTICAL_LEFT, piece().getLocation());
        // 10° turns across 0° and across 180°, in either direction, leave the pair where it is.
        turn(5, -5);
        assertEquals(Location.VERTICAL_LEFT, piece().getLocation());
        turn(-5, 5);
        assertEquals(Location.VERTICAL_LEFT, piece().getLocation());
        turn(185, 175);
        assertEquals(Location.VERTICAL_LEFT, piece().getLocation());
        turn(175, 185);
        assertEquals(Location.VERTICAL_LEFT, piece().getLocation());
    }

    @Test
    public void aDroppedPairFallsAndTheNextPieceMovesIn() {
        saveGame(0, 1, PAIR_12, new int[] { 0, 3, 3 }, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY);
        play();
        WheelState next = (WheelState) activity.pieceController.getNextState();
        dropAt(2, 0);
        // VERTICAL_LEFT puts the first element above the second, so the 1 rests on row 5 and the 2
        // on row 6 of column 2.
        assertEquals("....../....../....../....../....../..1.../..2.../", board());
        assertSame(next.getFirst(), piece().getFirst());
        assertNotSame(next, activity.pieceController.getNextState());
        assertEquals(6 * activity.cellHeight, ((c_2) activity.board.getTiles()[6][2].getItem().getContent()).f(), 0);
        assertTrue(activity.pieceController.isEnabled());
        assertEquals("[FALL]", sounds().toString());
        Preferences.setSound(false);
        dropAt(4, 0);
        assertEquals("[FALL]", sounds().toString());
        assertEquals(4, activity.board.getCount());
    }

    @Test
    public void invalidDropsGoBackVibrateAndRedden() {
        saveGame(0, 1, PAIR_12, PAIR_12, "1.....", "2.....", "1.....", "2.....", "1.....", "2.....", "1.....");
        play();
        c wheel = (c) activity.pieceController.getSprite();
        Preferences.setVibro(false);
        // With vibro off, this invalid drag records no vibration, and the wheel's o() reads 3
        // afterwards.
        drag(180, 0);
        assertEquals(0, vibrated());
        assertEquals(3f, wheel.o(), 0);
        Preferences.setVibro(true);
        dropAt(0, 0);
        assertEquals(100, vibrated());
        assertEquals(7, activity.board.getCount());
        drag(5, 5);
        assertEquals(1f, wheel.o(), 0);
        assertEquals(30f, piece().getSecond().getButton().f(), 0);
        assertTrue(activity.pieceController.isEnabled());
    }

    @Test
    public void groupsEvolveInChainsAndScore() {
        // The pair lands 3 over 1 in column 2, completing a row of three 1s. That group evolves
        // and a second one follows, leaving two 3s on the bottom row; the two steps score 30 and
        // then 120.
        saveGame(0, 1, new int[] { 0, 3, 1 }, PAIR_12, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, "22....", "11....");
        play();
        c_2 counterText = at(activity.getScene(), LayoutConfig.cellPadY, LayoutConfig.panelX).r().get(0);
        drag(LayoutConfig.boardOriginX + 2 * activity.cellWidth - LayoutConfig.boardRect.getX(), LayoutConfig.boardOriginY - LayoutConfig.boardRect.getY());
        Set<String> shown = new LinkedHashSet<String>();
        // Polling every 0.1 s for 4 s records each text the counter shows while the check on its
        // t() passes; LinkedHashSet keeps first-seen order and drops repeats.
        for (int i = 0; i < 40; i++) {
            idle(0.1);
            if (counterText.t().h()) {
                shown.add(((org.anddev.andengine.d.f.b) counterText).y());
            }
        }
        assertEquals("[30, 120]", shown.toString());
        assertEquals("....../....../....../....../....../....../3.3.../", board());
        assertEquals(150, activity.score);
        assertEquals(3, activity.level);
        assertEquals(2, activity.chainCount);
        assertEquals("[FALL, DISAPPEAR, DISAPPEAR]", sounds().toString());
        tapAt(activity.getScene(), LayoutConfig.scoreX, LayoutConfig.nextX);
        assertEquals(1f, at(activity.getScene().w(), LayoutConfig.trayHeight, LayoutConfig.trayBottomY).q(), 0);
        assertEquals(0.2f, at(activity.getScene().w(), LayoutConfig.slotWidth, LayoutConfig.slotBottomY).q(), 0);
    }

    @Test
    public void theBonusIgnoresTheWheelAndClearsTheCellsAround() {
        saveGame(0, 1, new int[] { 1, 0, 0 }, PAIR_12, EMPTY, EMPTY, EMPTY, EMPTY, ".7.8..", ".456..", "123123");
        play();
        float x = piece().getPageSprite().getSprite().e();
        turn(0, 90);
        assertEquals(Location.VERTICAL_LEFT, piece().getLocation());
        assertEquals(x, piece().getPageSprite().getSprite().e(), 0);
        // The bonus comes to rest on row 4 of column 2, over the 5. It clears rows 3 to 5 of
        // columns 1 to 3, removing the 7, 8, 4, 5 and 6 and leaving the bottom row untouched.
        dropAt(2, 0);
        assertEquals("....../....../....../....../....../....../123123/", board());
        assertEquals("[PILL_BOOM, FALL]", sounds().toString());
        assertFalse(piece().isSingle());
        assertTrue(activity.pieceController.isEnabled());
    }

    @Test
    public void aBonusThatLeavesTheBoardEmptyEndsTheTurn() {
        saveGame(0, 1, new int[] { 1, 0, 0 }, PAIR_12, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY);
        play();
        dropAt(2, 0);
        // After the first drop the bonus is gone and the board is empty, so this second drop is
        // the pair 1, 2, which lands as on an empty board.
        dropAt(2, 0);
        assertEquals("....../....../....../....../....../..1.../..2.../", board());
    }

    @Test
    public void theLastStageWinsWithTheFreeCellsAsBonus() {
        // At level 7 the pair lands 1 over 7 in column 2, so three 7s meet on the bottom row and
        // the round is won.
        saveGame(0, 7, new int[] { 0, 1, 7 }, PAIR_12, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, "77....");
        play();
        dropAt(2, 0);
        ResultScene result = (ResultScene) activity.getScene().w();
        c_2 panel = result.r().get(1);
        assertEquals("[FALL, DISAPPEAR, WIN]", sounds().toString());
        assertEquals("210", ((org.anddev.andengine.d.f.b) panel.r().get(1)).y());
        assertEquals("40", ((org.anddev.andengine.d.f.b) panel.r().get(2)).y());
        assertFalse(Preferences.loadGame(RuntimeEnvironment.getApplication()).isResumable());
        tapAt(panel, LayoutConfig.dialogX, LayoutConfig.dialogWidth);
        assertNull(activity.getScene().w());
        assertEquals(0, activity.board.getCount());
        assertEquals(0, activity.score);
    }

    @Test
    public void fewerThanTwoFreeCellsLose() {
        // The 39 items fill every cell except rows 0 to 2 of column 5. The 4-over-5 pair takes
        // rows 1 and 2, leaving one free cell, fewer than two.
        saveGame(90, 2, new int[] { 0, 4, 5 }, PAIR_12, "12312.", "23123.", "31231.", "123123", "231231", "312312", "123123");
        play();
        dropAt(5, 0);
        assertEquals(41, activity.board.getCount());
        ResultScene result = (ResultScene) activity.getScene().w();
        c_2 panel = result.r().get(1);
        assertEquals("[FALL, LOSE]", sounds().toString());
        assertEquals("90", ((org.anddev.andengine.d.f.b) panel.r().get(1)).y());
        assertFalse(panel.r().get(2).h());
        tapAt(panel, LayoutConfig.dialogY, LayoutConfig.dialogHeight);
        controller.pause().stop().destroy();
        launch();
        assertEquals(0, activity.board.getCount());
    }
}
