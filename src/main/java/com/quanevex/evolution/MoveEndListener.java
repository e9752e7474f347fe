package com.quanevex.evolution;

import com.quanevex.evolution.core.SpriteHolder;

import org.anddev.andengine.d.a.h;
import org.anddev.andengine.f.a.f;

class MoveEndListener implements h {
    final SwapRunnable parent;
    private final SpriteHolder tile;
    private final int startColumn;
    private final int startRow;
    private final int distance;

    MoveEndListener(final SwapRunnable parent, final SpriteHolder tile, final int column, final int row, final int value) {
        super();
        this.parent = parent;
        this.tile = tile;
        this.startColumn = column;
        this.startRow = row;
        this.distance = value;
    }

    @Override
    public void a(final f modifier, final Object entity) {
        // Fires when the fall ends. From SwapRunnable the sum is the landing row, e.g. 2 + 3 = 5,
        // and distance holds the column.
        this.parent.handler.activity.onTileDropped(this.tile, this.startColumn + this.startRow, this.distance);
    }

    @Override
    public void b(final f modifier, final Object entity) {
    }
}
