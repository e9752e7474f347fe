/*
 * Lands a pair: run replaces the wheel's current piece with a new one and adds both halves to the
 * board layer at their start cells. It sets each half falling, then starts a timer covering the
 * longer fall before SceneTouchListener takes over.
 */
package com.quanevex.evolution;

import org.anddev.andengine.c.b.b.b;
import org.anddev.andengine.d.a.j;
import org.anddev.andengine.d.e.a;

/**
 * Drops both halves of a pair: each falls from its cell to its landing row, and a one-shot timer
 * hands the board back to the rules once the longer fall has ended.
 */
class PairSwapRunnable implements Runnable {
    final TouchMoveHandler handler;
    private final a first;
    private final a second;
    private final int firstColumn;
    private final int firstRow;
    private final int secondColumn;
    private final int secondRow;
    private final int firstDistance;
    /**
     * Rows each half still has to fall; 0 when it already rests.
     */
    private final int secondDistance;

    PairSwapRunnable(final TouchMoveHandler handler, final a first, final a second, final int firstColumn, final int firstRow, final int secondColumn, final int secondRow, final int firstDistance, final int secondDistance) {
        this.handler = handler;
        this.first = first;
        this.second = second;
        this.firstColumn = firstColumn;
        this.firstRow = firstRow;
        this.secondColumn = secondColumn;
        this.secondRow = secondRow;
        this.firstDistance = firstDistance;
        this.secondDistance = secondDistance;
    }

    @Override
    public void run() {
        final GameActivity activity = this.handler.activity;
        activity.pieceController.clearLayers();
        activity.pieceController.setState(activity.createPiece());
        this.drop(this.first, this.firstColumn, this.firstRow, this.firstDistance);
        this.drop(this.second, this.secondColumn, this.secondRow, this.secondDistance);
        // Reset so that the first merge after this drop scores with multiplier 1 in applyRules.
        activity.chainCount = 0;
        // Lasts as long as the longer fall: distances of 1 and 4 give 0.8 s.
        activity.engine.a(new b(Math.max(this.firstDistance, this.secondDistance) * 0.2f, new SceneTouchListener(activity)));
    }

    private void drop(final a sprite, final int column, final int row, final int distance) {
        final GameActivity activity = this.handler.activity;
        activity.boardArea.b(sprite);
        sprite.a_(column * activity.cellWidth, row * activity.cellHeight);
        // 0.2 s per row, and never zero
        final float delay = distance == 0 ? 1.0E-15f : distance * 0.2f;
        // Ends distance cells lower: 3 rows take 0.6 s and move 3 * cellHeight.
        final j move = new j(delay, sprite.f(), sprite.f() + distance * activity.cellHeight, null);
        sprite.a(move);
        move.a(true);
    }
}
