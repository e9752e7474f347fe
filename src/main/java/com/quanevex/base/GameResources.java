package com.quanevex.base;

import com.quanevex.game.Tile;

import java.util.ArrayList;
import java.util.List;

/**
 * The board: rows x columns tiles, row 0 at the top. Items fall to the bottom of their column, and
 * the rules below keep each item's row and column in step with its tile.
 */
public class GameResources {
	private final Tile[][] tiles;

	public GameResources(int rows, int columns) {
		tiles = new Tile[rows][columns];
		for (Tile[] row : tiles) {
			for (int column = 0; column < columns; column++) {
				row[column] = new Tile();
			}
		}
	}

	public Tile[][] getTiles() {
		return tiles;
	}

	/**
	 * The number of items on the board.
	 */
	public int getCount() {
		int count = 0;
		for (Tile[] row : tiles) {
			for (Tile tile : row) {
				if (tile.getItem() != null) {
					count++;
				}
			}
		}
		return count;
	}

	/**
	 * How many rows an item at (row, column) falls: the lowest empty row of the column less row.
	 * Negative when the cell is taken or the column is full.
	 */
	public int getDropDistance(int row, int column) {
		int lowest = tiles.length - 1;
		while (lowest >= 0 && tiles[lowest][column].getItem() != null) {
			lowest--;
		}
		return lowest - row;
	}

	public void place(ContentItem item) {
		tiles[item.getRow()][item.getColumn()].setItem(item);
	}

	/**
	 * Takes the item off the board and releases it.
	 */
	public void remove(ContentItem item) {
		tiles[item.getRow()][item.getColumn()].setItem(null);
		item.release();
	}

	public void remove(List<ContentItem> items) {
		for (ContentItem item : items) {
			remove(item);
		}
	}

	/**
	 * Removes every item of the 3 x 3 cells around (row, column) that lie on the board.
	 */
	public void removeAround(int row, int column) {
		for (int r = Math.max(0, row - 1); r <= Math.min(tiles.length - 1, row + 1); r++) {
			for (int c = Math.max(0, column - 1); c <= Math.min(tiles[r].length - 1, column + 1); c++) {
				if (tiles[r][c].getItem() != null) {
					remove(tiles[r][c].getItem());
				}
			}
		}
	}

	public void clear() {
		for (Tile[] row : tiles) {
			for (Tile tile : row) {
				if (tile.getItem() != null) {
					remove(tile.getItem());
				}
			}
		}
	}

	/**
	 * The first group of three or more equal elements side by side (not diagonal), met scanning
	 * from the bottom row, left to right; its first item is its lowest cell, leftmost on a tie.
	 * Null when there is none.
	 */
	public List<ContentItem> findGroup() {
		boolean[][] seen = new boolean[tiles.length][tiles[0].length];
		for (int row = tiles.length - 1; row >= 0; row--) {
			for (int column = 0; column < tiles[row].length; column++) {
				List<ContentItem> group = new ArrayList<ContentItem>();
				collect(row, column, tiles[row][column].getElement().getId(), seen, group);
				if (group.size() >= 3) {
					return group;
				}
			}
		}
		return null;
	}

	private void collect(int row, int column, int id, boolean[][] seen, List<ContentItem> group) {
		if (row < 0 || row >= tiles.length || column < 0 || column >= tiles[row].length || seen[row][column]
				|| id == 0 || tiles[row][column].getElement().getId() != id) {
			return;
		}
		seen[row][column] = true;
		group.add(tiles[row][column].getItem());
		collect(row + 1, column, id, seen, group);
		collect(row - 1, column, id, seen, group);
		collect(row, column - 1, id, seen, group);
		collect(row, column + 1, id, seen, group);
	}

	/**
	 * Lets every item fall to the lowest empty cell of its column.
	 */
	public void collapse() {
		for (int column = 0; column < tiles[0].length; column++) {
			int free = tiles.length - 1;
			for (int row = tiles.length - 1; row >= 0; row--) {
				ContentItem item = tiles[row][column].getItem();
				if (item != null) {
					tiles[row][column].setItem(null);
					item.setRow(free--);
					place(item);
				}
			}
		}
	}
}
