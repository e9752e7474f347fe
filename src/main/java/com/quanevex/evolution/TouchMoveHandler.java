/*
 * Checks whether the current piece can be dropped where its sprites now are. isReady disables the
 * piece controller and turns each sprite point into a grid cell: it subtracts LayoutConfig's board
 * origin, divides by the activity's cell size, then asks the board for a drop distance. A valid
 * single drop hands a SwapRunnable to the activity, and a valid pair drop places both halves and
 * then hands over a PairSwapRunnable; both return true. A failure highlights or unhighlights the
 * controller and returns false.
 */
package com.quanevex.evolution;

import com.quanevex.base.Location;
import com.quanevex.evolution.core.ReadyChecker;
import com.quanevex.evolution.core.WheelState;

import org.anddev.andengine.d.e.a;
import org.anddev.andengine.d.e.c;

class TouchMoveHandler implements ReadyChecker {
    final GameActivity activity;

    TouchMoveHandler(final GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isReady() {
        // The controller stays disabled on every return path; nothing in this method enables it
        // again.
        this.activity.pieceController.setEnabled(false);
        if (((WheelState)this.activity.pieceController.getCurrentState()).isSingle()) {
            final c sprite = ((WheelState)this.activity.pieceController.getCurrentState()).getPageSprite().getSprite();
            // x and y are the first two entries of the sprite's l() array, and the cell comes from
            // that one point.
            final float x = sprite.l()[0];
            final float y = sprite.l()[1];
            // Off the board, a point on the controller's own sprite only unhighlights, and
            // anywhere else counts as an invalid drop; both return false without touching the
            // board.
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
            final float boardX = x - LayoutConfig.boardOriginX;
            final float boardY = y - LayoutConfig.boardOriginY;
            // floor rather than a cast keeps points before the origin negative: floor(-0.5) is -1,
            // where (int) gives 0. E.g. x = 130, boardOriginX = 24 and a cell width of 53 give
            // floor(106 / 53) = 2.
            final int column = (int)Math.floor(boardX / this.activity.cellWidth);
            final int row = (int)Math.floor(boardY / this.activity.cellHeight);
            final int distance = this.activity.board.getDropDistance(row, column);
            // Only the row and distance are checked here, and a negative distance counts as a
            // failed drop.
            if (distance >= 0 && row >= 0) {
                // Unlike the pair path, nothing is placed on the board before the runnable is
                // handed over.
                this.activity.a(new SwapRunnable(this, sprite, column, row, distance));
                return true;
            }
            this.activity.onInvalidDrop();
            this.activity.pieceController.highlight();
            return false;
        }
        else {
            final a firstSprite = ((WheelState)this.activity.pieceController.getCurrentState()).getFirst().getButton();
            final a secondSprite = ((WheelState)this.activity.pieceController.getCurrentState()).getSecond().getButton();
            final float firstX = firstSprite.l()[0];
            final float firstY = firstSprite.l()[1];
            final float secondX = secondSprite.l()[0];
            final float secondY = secondSprite.l()[1];
            // Both halves must lie in the board area; otherwise the final else decides between
            // unhighlighting and an invalid drop.
            if (this.activity.boardArea.a(firstX, firstY) && this.activity.boardArea.a(secondX, secondY)) {
                final float firstBoardX = firstX - LayoutConfig.boardOriginX;
                final float secondBoardX = secondX - LayoutConfig.boardOriginX;
                final float firstBoardY = firstY - LayoutConfig.boardOriginY;
                final float secondBoardY = secondY - LayoutConfig.boardOriginY;
                final int firstColumn = (int)Math.floor(firstBoardX / this.activity.cellWidth);
                final int firstRow = (int)Math.floor(firstBoardY / this.activity.cellHeight);
                final int secondColumn = (int)Math.floor(secondBoardX / this.activity.cellWidth);
                final int secondRow = (int)Math.floor(secondBoardY / this.activity.cellHeight);
                // With 7 rows, valid rows are 0 to 6, so a row of 7 fails.
                if (firstRow < 0 || secondRow < 0 || firstColumn < 0 || secondColumn < 0 || firstRow >= LayoutConfig.gridRows || secondRow >= LayoutConfig.gridRows || firstColumn >= LayoutConfig.gridColumns || secondColumn >= LayoutConfig.gridColumns) {
                    this.activity.onInvalidDrop();
                    this.activity.pieceController.highlight();
                    return false;
                }
                int firstDistance = this.activity.board.getDropDistance(firstRow, firstColumn);
                int secondDistance = this.activity.board.getDropDistance(secondRow, secondColumn);
                // in a vertical pair the lower tile lands one row short of the upper one
                if (((WheelState)this.activity.pieceController.getCurrentState()).getLocation() == Location.VERTICAL_RIGHT) {
                    // E.g. both cells report 4, so secondDistance becomes 3; a reported 0 becomes
                    // -1 and fails the check below.
                    --secondDistance;
                }
                else if (((WheelState)this.activity.pieceController.getCurrentState()).getLocation() == Location.VERTICAL_LEFT) {
                    --firstDistance;
                }
                // The landing rows are stored and both halves are placed, first then second,
                // before the runnable is handed over, so the board already holds the pair when
                // true is returned.
                if (firstDistance >= 0 && secondDistance >= 0) {
                    ((WheelState)this.activity.pieceController.getCurrentState()).getFirst().setColumn(firstColumn);
                    ((WheelState)this.activity.pieceController.getCurrentState()).getFirst().setRow(firstRow + firstDistance);
                    ((WheelState)this.activity.pieceController.getCurrentState()).getSecond().setColumn(secondColumn);
                    ((WheelState)this.activity.pieceController.getCurrentState()).getSecond().setRow(secondRow + secondDistance);
                    this.activity.board.place(((WheelState)this.activity.pieceController.getCurrentState()).getFirst());
                    this.activity.board.place(((WheelState)this.activity.pieceController.getCurrentState()).getSecond());
                    this.activity.a(new PairSwapRunnable(this, firstSprite, secondSprite, firstColumn, firstRow, secondColumn, secondRow, firstDistance, secondDistance));
                    return true;
                }
                this.activity.onInvalidDrop();
                this.activity.pieceController.highlight();
                return false;
            }
            else {
                // If neither half is on the controller's sprite, the drop is invalid and the
                // controller is highlighted; if either half is on it, the controller is
                // unhighlighted.
                if (!this.activity.pieceController.getSprite().a(firstX, firstY) && !this.activity.pieceController.getSprite().a(secondX, secondY)) {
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
