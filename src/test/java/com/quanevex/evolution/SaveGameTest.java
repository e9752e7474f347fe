/*
 * Robolectric tests of the saved round. The first writes a round with saveGame, launches, clears
 * the stored game, then pauses, stops and destroys the activity and launches again. Because the
 * save is cleared before the pause, the board, pieces, score and level seen after the second
 * launch can only come from what the pause wrote back. The second test clears the save before the
 * first launch and expects an empty board at score 0 and level 1.
 */
package com.quanevex.evolution;

import static org.junit.Assert.*;

import com.quanevex.evolution.core.Preferences;
import com.quanevex.evolution.core.WheelState;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SaveGameTest extends GameTestBase {
    private static final String[] BOARD = { "......", "......", "......", "......", "......", "3.....", "12.45." };

    /**
     * Builds the current pair's single flag, its two element ids and the next pair's single flag
     * into one string. For example, "false 23 true" means the current pair is two pieces with ids
     * 2 and 3 and the next is a single.
     */
    private String pieces() {
        WheelState current = (WheelState) activity.pieceController.getCurrentState();
        WheelState next = (WheelState) activity.pieceController.getNextState();
        return current.isSingle() + " " + current.getFirst().getElement().getId() + current.getSecond().getElement().getId()
                + " " + next.isSingle();
    }

    @Test
    public void aRoundSavedOnPauseIsRestoredByTheNextStart() {
        saveGame(70, 4, new int[] { 0, 2, 3 }, new int[] { 1, 0, 0 }, BOARD);
        launch();
        assertEquals("....../....../....../....../....../3...../12.45./", board());
        assertEquals("false 23 true", pieces());
        // Clearing here leaves nothing stored, so the state checked after the relaunch must have
        // been written by the pause, stop and destroy below.
        Preferences.clearGame(RuntimeEnvironment.getApplication());
        controller.pause().stop().destroy();
        launch();
        assertEquals("....../....../....../....../....../3...../12.45./", board());
        assertEquals("false 23 true", pieces());
        assertEquals(70, activity.score);
        assertEquals(4, activity.level);
        assertEquals(1f, at(activity.getScene().w(), LayoutConfig.slotWidth, LayoutConfig.slotBottomY).q(), 0);
        assertEquals(0.2f, at(activity.getScene().w(), LayoutConfig.slotMargin, LayoutConfig.itemX).q(), 0);
    }

    @Test
    public void aClearedGameStartsNew() {
        saveGame(70, 4, new int[] { 0, 2, 3 }, new int[] { 1, 0, 0 }, BOARD);
        Preferences.clearGame(RuntimeEnvironment.getApplication());
        launch();
        assertEquals(0, activity.board.getCount());
        assertEquals(0, activity.score);
        assertEquals(1, activity.level);
    }
}
