/*
 * Carries the tile, row, distance and column for one fall started by SwapRunnable. Its a callback
 * ignores both arguments and passes the tile, the landing row row + distance, and the column to
 * the activity's onTileDropped; b does nothing.
 */
package com.quanevex.evolution;

import com.quanevex.evolution.core.SpriteHolder;

import org.anddev.andengine.d.a.h;
import org.anddev.andengine.f.a.f;

class MoveEndListener implements h {
    final SwapRunnable parent;
    private final SpriteHolder tile;
    private final int row;
    private final int distance;
    private final int column;

    MoveEndListener(final SwapRunnable parent, final SpriteHolder tile, final int row, final int distance, final int column) {
        this.parent = parent;
        this.tile = tile;
        this.row = row;
        this.distance = distance;
        this.column = column;
    }

    @Override
    public void a(final f modifier, final Object entity) {
        // Fires when the fall ends, at the landing row, e.g. 2 + 3 = 5.
        this.parent.handler.activity.onTileDropped(this.tile, this.row + this.distance, this.column);
    }

    @Override
    public void b(final f modifier, final Object entity) {
    }
}
