/*
 * Keeps the sound, music and vibro switches and a game-open time in static fields. It moves them,
 * the app version and a whole game snapshot to and from three SharedPreferences files, each named
 * from the package name plus .MediaPrefs, .MainMenuPrefs or .GamePrefs. The statics stay in memory
 * between calls, so a save writes whatever the setters last left and a load overwrites them. Game
 * state passes through GameSettings, with one int per board cell under a key of the form
 * element_row_column.
 */
package com.quanevex.evolution.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;

import com.quanevex.game.Tile;
import com.quanevex.evolution.LayoutConfig;

public class Preferences {
	private static boolean flag = false;

	/**
	 * These start as true, the same defaults loadMediaPrefs uses for absent keys, so every media
	 * switch is on until saved values are loaded.
	 */
	private static boolean sound = true;
	private static boolean music = true;
	private static boolean vibro = true;

	/**
	 * Stays zero until loadGameOpenTime or setGameOpenTime runs, and saveGameOpenTime writes
	 * whatever value is here.
	 */
	private static long gameOpenTime = 0;

	public static final void saveMediaPrefs(Context context) {
		SharedPreferences.Editor editor = context.getSharedPreferences(
				context.getPackageName() + ".MediaPrefs", Context.MODE_PRIVATE)
				.edit();
		editor.putBoolean("sound", getSound());
		editor.putBoolean("music", getMusic());
		editor.putBoolean("vibro", getVibro());
		// commit writes synchronously on the calling thread before returning.
		editor.commit();
	}

	public static final void saveGameOpenTime(Context context) {
		SharedPreferences.Editor editor = context.getSharedPreferences(
				context.getPackageName() + ".MainMenuPrefs",
				Context.MODE_PRIVATE).edit();
		editor.putLong("gameOpen", getGameOpenTime());
		editor.commit();
	}

	public static final void saveAppVersion(Context context) {
		// This stays as the stored value when the package lookup throws, so a version string is
		// written either way.
		String appVersionName = "greater_than_1_0_0";
		try {
			appVersionName = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("MainMenuActivity", e.toString());
		}

		SharedPreferences.Editor editor = context.getSharedPreferences(
				context.getPackageName() + ".MainMenuPrefs",
				Context.MODE_PRIVATE).edit();
		editor.putString("version", appVersionName);
		editor.commit();
	}

	/**
	 * Reads the key that saveAppVersion writes, from the same MainMenuPrefs file.
	 */
	public static final String getSavedVersion(Context context) {
		return context.getSharedPreferences(
				context.getPackageName() + ".MainMenuPrefs",
				Context.MODE_PRIVATE).getString("version", "");
	}

	public static final boolean isFlagSet(Context context) {
		return context.getSharedPreferences(
				context.getPackageName() + ".MainMenuPrefs",
				Context.MODE_PRIVATE).getBoolean("priznak", false);
	}

	public static final void loadMediaPrefs(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(
				context.getPackageName() + ".MediaPrefs", Context.MODE_PRIVATE);
		setMusic(prefs.getBoolean("music", true));
		setSound(prefs.getBoolean("sound", true));
		setVibro(prefs.getBoolean("vibro", true));
	}

	public static final void loadGameOpenTime(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(
				context.getPackageName() + ".MainMenuPrefs",
				Context.MODE_PRIVATE);
		setGameOpenTime(prefs.getLong("gameOpen", 0));
	}

	/**
	 * loadGame must read the same keys, so renaming one side breaks restore.
	 */
	public final static void saveGame(Context context, GameSettings settings) {
		SharedPreferences prefs = context.getSharedPreferences(
				context.getPackageName() + ".GamePrefs", Context.MODE_PRIVATE);
		// Set preference value
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("level", settings.getLevel());
		editor.putInt("score", settings.getScore());
		editor.putInt("superScore", settings.getSuperScore());
		editor.putInt("superDisScore", settings.getSuperDisScore());
		editor.putInt("currentBonusType", settings.getCurrentBonusType());
		editor.putInt("currentTypeA", settings.getCurrentTypeA());
		editor.putInt("currentTypeB", settings.getCurrentTypeB());
		editor.putInt("nextTypeA", settings.getNextTypeA());
		editor.putInt("nextTypeB", settings.getNextTypeB());
		editor.putInt("nextBonusType", settings.getNextBonusType());
		editor.putBoolean("isCurrentBonus", settings.isCurrentBonus());
		editor.putBoolean("isNextBonus", settings.isNextBonus());
		editor.putBoolean("isContinue", settings.isResumable());
		editor.putLong("motion", settings.getTimestamp());

		// Each tile is stored as its element's id. The loops take their bounds from the tile
		// array, but loadGame reads back LayoutConfig.gridRows by gridColumns keys, so both shapes
		// must match for every cell to round-trip.
		Tile[][] sprites = settings.getResources().getTiles();
		for (int i = 0; i < sprites.length; i++) {
			for (int j = 0; j < sprites[i].length; j++) {
				editor.putInt("element_" + i + "_" + j, sprites[i][j].getElement()
						.getId());
			}
		}

		// Save preference value
		editor.commit();
	}

	/**
	 * With no saved game this returns level 1, score 0, every piece type 1 and every flag false.
	 */
	public final static GameSettings loadGame(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(
				context.getPackageName() + ".GamePrefs", Context.MODE_PRIVATE);
		
		GameSettings settings = new GameSettings();
		settings.setLevel(prefs.getInt("level", 1));
		settings.setScore(prefs.getInt("score", 0));
		settings.setSuperScore(prefs.getInt("superScore", 0));
		settings.setSuperDisScore(prefs.getInt("superDisScore", 0));
		settings.setCurrentBonusType(prefs.getInt("currentBonusType", 1));
		settings.setCurrentTypeA(prefs.getInt("currentTypeA", 1));
		settings.setCurrentTypeB(prefs.getInt("currentTypeB", 1));
		settings.setNextBonusType(prefs.getInt("nextBonusType", 1));
		settings.setNextTypeA(prefs.getInt("nextTypeA", 1));
		settings.setNextTypeB(prefs.getInt("nextTypeB", 1));
		settings.setNextBonus(prefs.getBoolean("isNextBonus", false));
		settings.setCurrentBonus(prefs.getBoolean("isCurrentBonus", false));
		settings.setResumable(prefs.getBoolean("isContinue", false));
		// A missing timestamp reads as 0, as do superScore and superDisScore.
		settings.setTimestamp(prefs.getLong("motion", 0));
		
		int[][] grid = new int[LayoutConfig.gridRows][LayoutConfig.gridColumns];

		for (int i = 0; i < LayoutConfig.gridRows; i++) {
			for (int j = 0; j < LayoutConfig.gridColumns; j++) {
				// A cell with no saved key reads as 0.
				grid[i][j] = prefs.getInt("element_" + i + "_" + j, 0);
			}
		}
		
		settings.setGrid(grid);
		
		return settings;
	}

	public static void clearGame(Context context) {
		// Only the GamePrefs file is emptied, so the media switches and MainMenuPrefs values
		// remain, and a later loadGame returns its defaults.
		SharedPreferences.Editor editor = context.getSharedPreferences(
				context.getPackageName() + ".GamePrefs", Context.MODE_PRIVATE)
				.edit();
		// Save actually removes information
		editor.clear();
		editor.commit();
	}

	public static boolean getSound() {
		return sound;
	}

	public static void setSound(boolean value) {
		sound = value;
	}

	public static boolean getMusic() {
		return music;
	}

	public static void setMusic(boolean value) {
		music = value;
	}

	public static boolean getVibro() {
		return vibro;
	}

	public static void setVibro(boolean value) {
		vibro = value;
	}

	public static long getGameOpenTime() {
		return gameOpenTime;
	}

	public static void setGameOpenTime(long value) {
		gameOpenTime = value;
	}

	public static void setFlag(boolean value) {
		flag = value;
	}
}
