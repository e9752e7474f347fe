/*
 * Exercises Preferences against Robolectric's SharedPreferences: the media switches, open time,
 * saved app version and flag, plus saving, loading and clearing a game. Values go through static
 * getters and setters with separate load and save calls. Each test therefore stores a value,
 * overwrites it in memory, then loads again to show the stored copy wins.
 */
package com.quanevex.evolution;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import com.quanevex.base.GameResources;
import com.quanevex.evolution.core.GameSettings;
import com.quanevex.evolution.core.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Opens the same files that Preferences writes, named with this prefix plus a suffix such as
     * GamePrefs, so tests can check keys directly.
     */
    private SharedPreferences prefs(String name) {
        return app.getSharedPreferences("com.quanevex.evolution." + name, 0);
    }

    @Test
    public void mediaPrefsAreSavedAndDefaultToOn() {
        Preferences.loadMediaPrefs(app);
        assertTrue(Preferences.getMusic() && Preferences.getSound() && Preferences.getVibro());
        Preferences.setMusic(false);
        Preferences.setVibro(false);
        Preferences.saveMediaPrefs(app);
        Preferences.setMusic(true);
        Preferences.setVibro(true);
        Preferences.loadMediaPrefs(app);
        assertFalse(Preferences.getMusic());
        // Sound was never switched off before saving, so it loads as on.
        assertTrue(Preferences.getSound());
        assertFalse(Preferences.getVibro());
    }

    @Test
    public void openTimeVersionAndFlagLiveInTheMainMenuPrefs() {
        Preferences.setGameOpenTime(1234L);
        Preferences.saveGameOpenTime(app);
        Preferences.setGameOpenTime(0);
        Preferences.loadGameOpenTime(app);
        assertEquals(1234L, Preferences.getGameOpenTime());
        assertEquals("", Preferences.getSavedVersion(app));
        Preferences.saveAppVersion(app);
        assertEquals("1.0", Preferences.getSavedVersion(app));
        Preferences.setFlag(true);
        // setFlag alone leaves isFlagSet false; it turns true once "priznak" is written to
        // MainMenuPrefs directly.
        assertFalse(Preferences.isFlagSet(app));
        prefs("MainMenuPrefs").edit().putBoolean("priznak", true).commit();
        assertTrue(Preferences.isFlagSet(app));
    }

    @Test
    public void anUnknownPackageSavesTheFallbackVersion() {
        ContextWrapper unknown = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.quanevex.unknown";
            }
        };
        Preferences.saveAppVersion(unknown);
        // A package it does not know stores this string instead of a version number.
        assertEquals("greater_than_1_0_0", Preferences.getSavedVersion(unknown));
    }

    @Test
    public void gamesAreSavedUnderTheirKeysAndCleared() {
        // Pins the grid to 7 rows by 6 columns to match the GameResources(7, 6) below, which makes
        // element_6_5 its last cell, at row 6, column 5.
        LayoutConfig.gridRows = 7;
        LayoutConfig.gridColumns = 6;
        GameSettings settings = new GameSettings();
        settings.setLevel(5);
        settings.setSuperScore(11);
        settings.setNextBonusType(4);
        settings.setNextTypeB(3);
        settings.setCurrentBonus(true);
        settings.setResumable(true);
        settings.setResources(new GameResources(7, 6));
        Preferences.saveGame(app, settings);
        SharedPreferences game = prefs("GamePrefs");
        assertEquals(11, game.getInt("superScore", 0));
        assertEquals(4, game.getInt("nextBonusType", 0));
        assertTrue(game.contains("element_6_5"));
        GameSettings loaded = Preferences.loadGame(app);
        assertEquals(5, loaded.getLevel());
        assertEquals(11, loaded.getSuperScore());
        assertEquals(3, loaded.getNextTypeB());
        assertTrue(loaded.isCurrentBonus() && loaded.isResumable());
        // The empty last cell loads back as 0.
        assertEquals(0, loaded.getGrid()[6][5]);
        Preferences.clearGame(app);
        loaded = Preferences.loadGame(app);
        // After clearGame, loading yields defaults: level 1, a first current type of 1, and not
        // resumable.
        assertEquals(1, loaded.getLevel());
        assertEquals(1, loaded.getCurrentTypeA());
        assertFalse(loaded.isResumable());
    }
}
