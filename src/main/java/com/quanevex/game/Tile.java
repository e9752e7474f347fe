package com.quanevex.game;

import com.quanevex.base.ContentItem;

/**
 * One cell of the board: its item, or none.
 */
public class Tile {
	private static final Element NONE = new Element(0);
	private ContentItem item;

	public ContentItem getItem() {
		return item;
	}

	public void setItem(ContentItem item) {
		this.item = item;
	}

	/**
	 * Never null: id 0 when the cell is empty.
	 */
	public Element getElement() {
		return item == null ? NONE : item.getElement();
	}
}
