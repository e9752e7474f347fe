package com.quanevex.evolution;

import android.view.MotionEvent;

import com.quanevex.base.ContentTracker;
import com.quanevex.base.GameResources;
import com.quanevex.evolution.core.ButtonHolder;
import com.quanevex.evolution.core.GameSettings;
import com.quanevex.evolution.core.Preferences;

import java.util.concurrent.TimeUnit;

import org.anddev.andengine.d.c_2;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Launches GameActivity as a player meets it and touches its view. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    ActivityController<GameActivity> controller;
    GameActivity activity;

    @Before
    public void resetProcess() {
        LayoutConfig.isNookEdition = false;
        LayoutConfig.isPbEdition = false;
        LayoutConfig.isMarketsBuild = false;
        org.anddev.andengine.a.b.a.g().clear();
    }

    /** GameActivity past its splash, the menu shown. */
    GameActivity launch() {
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        activity = controller.get();
        idle(3.5);
        return activity;
    }

    /** GameActivity past its splash, the menu closed by Play. */
    GameActivity play() {
        launch();
        tapAt(activity.getScene().w(), LayoutConfig.dividerWidth, LayoutConfig.labelX);
        return activity;
    }

    static void idle(double seconds) {
        ShadowLooper.idleMainLooper((long) (seconds * 1000), TimeUnit.MILLISECONDS);
    }

    void touch(int action, float x, float y) {
        activity.h().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /** Taps the centre of the child of parent placed at (x, y). */
    void tapAt(c_2 parent, float x, float y) {
        tap((org.anddev.andengine.d.d.c) at(parent, x, y));
    }

    void tap(org.anddev.andengine.d.d.c shape) {
        float[] centre = shape.l();
        tap(centre[0], centre[1]);
    }

    static c_2 at(c_2 parent, float x, float y) {
        for (c_2 child : parent.r()) {
            if (child.e() == x && child.f() == y) {
                return child;
            }
        }
        throw new AssertionError("nothing at " + x + ", " + y);
    }

    /** Drags the current piece by (dx, dy), with a touch off the wheel. */
    void drag(float dx, float dy) {
        touch(MotionEvent.ACTION_DOWN, 260, 400);
        touch(MotionEvent.ACTION_MOVE, 260 + dx, 400 + dy);
        touch(MotionEvent.ACTION_UP, 260 + dx, 400 + dy);
    }

    /**
     * Saves a running round through Preferences: rows top first, a digit an element, '.' none;
     * pieces as {bonus ? 1 : 0, first, second}.
     */
    static void saveGame(int score, int level, int[] current, int[] next, String... rows) {
        GameResources board = board(null, rows);
        GameSettings settings = new GameSettings();
        settings.setScore(score);
        settings.setLevel(level);
        settings.setCurrentBonus(current[0] == 1);
        settings.setCurrentTypeA(current[1]);
        settings.setCurrentTypeB(current[2]);
        settings.setNextBonus(next[0] == 1);
        settings.setNextTypeA(next[1]);
        settings.setNextTypeB(next[2]);
        settings.setResumable(true);
        settings.setResources(board);
        Preferences.saveGame(RuntimeEnvironment.getApplication(), settings);
    }

    /** A board of the rows, top first: a digit an element, '.' none. */
    public static GameResources board(ContentTracker tracker, String... rows) {
        GameResources board = new GameResources(rows.length, rows[0].length());
        for (int row = 0; row < rows.length; row++) {
            for (int column = 0; column < rows[row].length(); column++) {
                if (rows[row].charAt(column) != '.') {
                    ButtonHolder item = new ButtonHolder(tracker);
                    item.setElement(new com.quanevex.game.Element(rows[row].charAt(column) - '0'));
                    item.setRow(row);
                    item.setColumn(column);
                    board.place(item);
                }
            }
        }
        return board;
    }

    /** The board as rows of digits, '.' for none. */
    String board() {
        StringBuilder rows = new StringBuilder();
        for (com.quanevex.game.Tile[] row : activity.board.getTiles()) {
            for (com.quanevex.game.Tile tile : row) {
                rows.append(tile.getItem() == null ? "." : String.valueOf(tile.getElement().getId()));
            }
            rows.append('/');
        }
        return rows.toString();
    }

    static java.util.List<String> sounds() {
        return org.anddev.andengine.a.b.a.g();
    }
}
