package com.quanevex.evolution;

import com.quanevex.base.Location;
import com.quanevex.evolution.core.ReadyChecker;
import com.quanevex.evolution.core.WheelState;

import org.anddev.andengine.d.e.a;
import org.anddev.andengine.d.e.c;

/**
 * Decides where a released piece goes. Returns true only when the drop is accepted and an
 * animation is queued; every false path either returns the piece home or calls onInvalidDrop and
 * resets it.
 */
class TouchMoveHandler implements ReadyChecker {
    final GameActivity activity;

    TouchMoveHandler(final GameActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean isReady() {
        // Cleared before any check, so dragging is off on every return path.
        this.activity.pieceController.setEnabled(false);
        if (((WheelState)this.activity.pieceController.getCurrentState()).isSingle()) {
            final c sp = ((WheelState)this.activity.pieceController.getCurrentState()).getPageSprite().getSprite();
            final float x = sp.l()[0];
            final float y = sp.l()[1];
            // A single tile off the board goes home if released over the home area; otherwise it
            // counts as an invalid drop.
            if (!this.activity.boardArea.a(x, y)) {
                if (this.activity.pieceController.getSprite().a(x, y)) {
                    this.activity.pieceController.unhighlight();
                }
                else {
                    this.activity.onInvalidDrop();
                    this.activity.pieceController.highlight();
                }
                return false;
            }
            final float x2 = x - LayoutConfig.boardOriginX;
            final float y2 = y - LayoutConfig.boardOriginY;
            // floor instead of a cast, so a point just left of or above the origin gives -1, not
            // 0.
            final int col = (int)Math.floor(x2 / this.activity.cellWidth);
            final int stRow = (int)Math.floor(y2 / this.activity.cellHeight);
            final int offset = this.activity.board.getDropDistance(stRow, col);
            // A negative distance or a row above the board rejects the drop.
            if (offset >= 0 && stRow >= 0) {
                this.activity.a(new SwapRunnable(this, sp, col, stRow, offset));
                return true;
            }
            this.activity.onInvalidDrop();
            this.activity.pieceController.highlight();
            return false;
        }
        else {
            final a sp2 = ((WheelState)this.activity.pieceController.getCurrentState()).getFirst().getButton();
            final a sp3 = ((WheelState)this.activity.pieceController.getCurrentState()).getSecond().getButton();
            final float x3 = sp2.l()[0];
            final float y3 = sp2.l()[1];
            final float x4 = sp3.l()[0];
            final float y4 = sp3.l()[1];
            if (this.activity.boardArea.a(x3, y3) && this.activity.boardArea.a(x4, y4)) {
                final float x5 = x3 - LayoutConfig.boardOriginX;
                final float x6 = x4 - LayoutConfig.boardOriginX;
                final float y5 = y3 - LayoutConfig.boardOriginY;
                final float y6 = y4 - LayoutConfig.boardOriginY;
                final int stCol2 = (int)Math.floor(x5 / this.activity.cellWidth);
                final int stRow2 = (int)Math.floor(y5 / this.activity.cellHeight);
                final int endCol = (int)Math.floor(x6 / this.activity.cellWidth);
                final int endRow = (int)Math.floor(y6 / this.activity.cellHeight);
                // Each half must map into the gridColumns x gridRows grid, 0..5 by 0..7 in 8-row
                // editions.
                if (stRow2 < 0 || endRow < 0 || stCol2 < 0 || endCol < 0 || stRow2 >= LayoutConfig.gridRows || endRow >= LayoutConfig.gridRows || stCol2 >= LayoutConfig.gridColumns || endCol >= LayoutConfig.gridColumns) {
                    this.activity.onInvalidDrop();
                    this.activity.pieceController.highlight();
                    return false;
                }
                int offset2 = this.activity.board.getDropDistance(stRow2, stCol2);
                int offset3 = this.activity.board.getDropDistance(endRow, endCol);
                // in a vertical pair the lower tile lands one row short of the upper one
                if (((WheelState)this.activity.pieceController.getCurrentState()).getLocation() == Location.VERTICAL_RIGHT) {
                    --offset3;
                }
                else if (((WheelState)this.activity.pieceController.getCurrentState()).getLocation() == Location.VERTICAL_LEFT) {
                    --offset2;
                }
                // Both halves get their final rows and go onto the board before the animation is
                // queued.
                if (offset2 >= 0 && offset3 >= 0) {
                    ((WheelState)this.activity.pieceController.getCurrentState()).getFirst().setColumn(stCol2);
                    ((WheelState)this.activity.pieceController.getCurrentState()).getFirst().setRow(stRow2 + offset2);
                    ((WheelState)this.activity.pieceController.getCurrentState()).getSecond().setColumn(endCol);
                    ((WheelState)this.activity.pieceController.getCurrentState()).getSecond().setRow(endRow + offset3);
                    this.activity.board.place(((WheelState)this.activity.pieceController.getCurrentState()).getFirst());
                    this.activity.board.place(((WheelState)this.activity.pieceController.getCurrentState()).getSecond());
                    this.activity.a(new PairSwapRunnable(this, sp2, sp3, stCol2, stRow2, endCol, endRow, offset2, offset3));
                    return true;
                }
                this.activity.onInvalidDrop();
                this.activity.pieceController.highlight();
                return false;
            }
            else {
                // A pair not fully on the board returns home if either half is over the home area;
                // it is reset only when neither half is.
                if (!this.activity.pieceController.getSprite().a(x3, y3) && !this.activity.pieceController.getSprite().a(x4, y4)) {
                    this.activity.onInvalidDrop();
                    this.activity.pieceController.highlight();
                }
                else {
                    this.activity.pieceController.unhighlight();
                }
                return false;
            }
        }
    }
}
