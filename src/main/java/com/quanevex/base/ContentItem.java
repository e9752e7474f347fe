package com.quanevex.base;

import com.quanevex.game.Element;

/**
 * An item of the game: its element, its cell on the board, and the content that shows it.
 */
public abstract class ContentItem {
	private final ContentTracker tracker;
	private int row;
	private int column;
	private Element element;

	public ContentItem(ContentTracker tracker) {
		this.tracker = tracker;
	}

	public abstract Object getContent();

	/**
	 * Hands the item to its tracker.
	 */
	public void release() {
		tracker.release(this);
	}

	public int getRow() {
		return row;
	}

	public void setRow(int row) {
		this.row = row;
	}

	public int getColumn() {
		return column;
	}

	public void setColumn(int column) {
		this.column = column;
	}

	public Element getElement() {
		return element;
	}

	public void setElement(Element element) {
		this.element = element;
	}
}
