/*
 * Mutable bag of per-game values, each with a getter and a setter that store whatever is given,
 * with no range or null checks. Level starts at 1 and score at 0. The grid is sized from
 * LayoutConfig on construction. The current and next groups share one shape: a bonus flag, two
 * type values and a bonus type.
 */
package com.quanevex.evolution.core;

import com.quanevex.base.GameResources;
import com.quanevex.evolution.LayoutConfig;

public class GameSettings {
	/**
	 * Rows first, then columns; built once in the constructor, so later LayoutConfig changes do
	 * not resize it.
	 */
	private int[][] grid;

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	/**
	 * Starting values for a new game; every field declared further down starts at the Java default
	 * of zero, false or null.
	 */
	private int level = 1;
	private int score = 0;

	public GameSettings() {
		// The grid shape comes from LayoutConfig at construction.
		grid = new int[LayoutConfig.gridRows][LayoutConfig.gridColumns];
	}

	/**
	 * Returns the array itself, so writes through it change this object's grid.
	 */
	public int[][] getGrid() {
		return grid;
	}

	/**
	 * Replaces the reference without checking its shape, so the grid can stop matching
	 * LayoutConfig.
	 */
	public void setGrid(int[][] grid) {
		this.grid = grid;
	}

	public GameResources getResources() {
		return resources;
	}

	public void setResources(GameResources resources) {
		this.resources = resources;
	}

	public boolean isCurrentBonus() {
		return currentBonus;
	}

	public void setCurrentBonus(boolean currentBonus) {
		this.currentBonus = currentBonus;
	}

	public boolean isNextBonus() {
		return nextBonus;
	}

	public void setNextBonus(boolean nextBonus) {
		this.nextBonus = nextBonus;
	}

	public int getCurrentTypeA() {
		return currentTypeA;
	}

	public void setCurrentTypeA(int currentTypeA) {
		this.currentTypeA = currentTypeA;
	}

	public int getCurrentTypeB() {
		return currentTypeB;
	}

	public void setCurrentTypeB(int currentTypeB) {
		this.currentTypeB = currentTypeB;
	}

	public int getCurrentBonusType() {
		return currentBonusType;
	}

	public void setCurrentBonusType(int currentBonusType) {
		this.currentBonusType = currentBonusType;
	}

	public int getNextTypeA() {
		return nextTypeA;
	}

	public void setNextTypeA(int nextTypeA) {
		this.nextTypeA = nextTypeA;
	}

	public int getNextTypeB() {
		return nextTypeB;
	}

	public void setNextTypeB(int nextTypeB) {
		this.nextTypeB = nextTypeB;
	}

	public int getNextBonusType() {
		return nextBonusType;
	}

	public void setNextBonusType(int nextBonusType) {
		this.nextBonusType = nextBonusType;
	}

	public boolean isResumable() {
		return resumable;
	}

	public void setResumable(boolean resumable) {
		this.resumable = resumable;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public int getSuperScore() {
		return superScore;
	}

	public void setSuperScore(int superScore) {
		this.superScore = superScore;
	}

	public int getSuperDisScore() {
		return superDisScore;
	}

	public void setSuperDisScore(int superDisScore) {
		this.superDisScore = superDisScore;
	}

	/**
	 * Starts null, so getResources returns null until setResources is called.
	 */
	private GameResources resources;
	private boolean currentBonus;
	private boolean nextBonus;
	private int currentTypeA;
	private int currentTypeB;
	private int currentBonusType;
	private int nextTypeA;
	private int nextTypeB;
	private int nextBonusType;
	private boolean resumable;
	private long timestamp;
	private int superScore;
	private int superDisScore;
}
