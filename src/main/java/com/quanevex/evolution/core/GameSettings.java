package com.quanevex.evolution.core;

import com.quanevex.base.GameResources;
import com.quanevex.evolution.LayoutConfig;

/**
 * Plain holder with no range checks; any value is stored as given. Level starts at 1 and score at
 * 0. Other numbers start at 0, flags at false and resources at null.
 */
public class GameSettings {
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

	private int level = 1;
	private int score = 0;

	public GameSettings() {
		// The grid shape comes from LayoutConfig at construction and is not linked to rowCount,
		// columnCount, maxRows or maxColumns.
		grid = new int[LayoutConfig.gridRows][LayoutConfig.gridColumns];
	}

	/**
	 * Returns the stored array itself, so changes to it affect this object.
	 */
	public int[][] getGrid() {
		return grid;
	}

	/**
	 * Takes the array as given, without a null or size check.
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

	public boolean isMuted() {
		return muted;
	}

	public void setMuted(boolean muted) {
		this.muted = muted;
	}

	public boolean isPaused() {
		return paused;
	}

	public void setPaused(boolean paused) {
		this.paused = paused;
	}

	public int getRowCount() {
		return rowCount;
	}

	public void setRowCount(int rowCount) {
		this.rowCount = rowCount;
	}

	public int getColumnCount() {
		return columnCount;
	}

	public void setColumnCount(int columnCount) {
		this.columnCount = columnCount;
	}

	public int getMaxRows() {
		return maxRows;
	}

	public void setMaxRows(int maxRows) {
		this.maxRows = maxRows;
	}

	public int getMaxColumns() {
		return maxColumns;
	}

	public void setMaxColumns(int maxColumns) {
		this.maxColumns = maxColumns;
	}

	public int getCellSize() {
		return cellSize;
	}

	public void setCellSize(int cellSize) {
		this.cellSize = cellSize;
	}

	public int getTileSize() {
		return tileSize;
	}

	public void setTileSize(int tileSize) {
		this.tileSize = tileSize;
	}

	public boolean isFinished() {
		return finished;
	}

	public void setFinished(boolean finished) {
		this.finished = finished;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public int getMoves() {
		return moves;
	}

	public void setMoves(int moves) {
		this.moves = moves;
	}

	public int getLives() {
		return lives;
	}

	public void setLives(int lives) {
		this.lives = lives;
	}

	private GameResources resources;
	private boolean muted;
	private boolean paused;
	private int rowCount;
	private int columnCount;
	private int maxRows;
	private int maxColumns;
	private int cellSize;
	private int tileSize;
	private boolean finished;
	private long timestamp;
	private int moves;
	private int lives;
}
