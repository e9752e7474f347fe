/*
 * Commits a single-tile drop chosen by TouchMoveHandler. It reads the piece's sprite holder,
 * clears the controller's layers and gives it a new piece from createPiece, then passes the tile
 * to the board area and to a_ with column * cellWidth and row * cellHeight. After resetting
 * chainCount it starts a move over distance cells, whose MoveEndListener reports the landing cell.
 */
package com.quanevex.evolution;

import com.quanevex.evolution.core.SpriteHolder;
import com.quanevex.evolution.core.WheelState;

import org.anddev.andengine.d.a.j;
import org.anddev.andengine.d.e.c;

class SwapRunnable implements Runnable {
    final TouchMoveHandler handler;
    private final c tile;
    private final int column;
    private final int row;
    private final int distance;

    SwapRunnable(final TouchMoveHandler handler, final c tile, final int column, final int row, final int distance) {
        this.handler = handler;
        this.tile = tile;
        this.column = column;
        this.row = row;
        this.distance = distance;
    }

    @Override
    public void run() {
        // Read before clearLayers, since the piece is replaced right after.
        final SpriteHolder single = ((WheelState)this.handler.activity.pieceController.getCurrentState()).getPageSprite();
        this.handler.activity.pieceController.clearLayers();
        this.handler.activity.pieceController.setState(this.handler.activity.createPiece());
        this.handler.activity.boardArea.b(this.tile);
        this.tile.a_(this.column * this.handler.activity.cellWidth, this.row * this.handler.activity.cellHeight);
        this.handler.activity.chainCount = 0;
        // 0.2 seconds per row, so a distance of 3 gives 0.6; a distance of 0 gives 0, which is
        // replaced just below.
        float delay = this.distance * 0.2f;
        // the drop must not take zero time
        if (delay == 0.0f) {
            delay = 1.0E-15f;
        }
        final j move = new j(delay, this.tile.f(), this.tile.f() + this.distance * this.handler.activity.cellHeight, new MoveEndListener(this, single, this.row, this.distance, this.column));
        this.tile.a(move);
        move.a(true);
    }
}
