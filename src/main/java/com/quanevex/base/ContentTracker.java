package com.quanevex.base;

/**
 * Takes back the items that leave the board.
 */
public interface ContentTracker {
	void release(ContentItem item);
}
