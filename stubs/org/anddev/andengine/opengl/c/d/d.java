/* Stand-in for AndEngine's tiled texture region: its tiles and the current tile index. */
package org.anddev.andengine.opengl.c.d;

public class d extends b {
    private final int columns;
    private final int rows;
    private int tile;

    /** a region of the size cut into columns x rows tiles */
    public d(final int width, final int height, final int columns, final int rows) {
        super(width, height);
        this.columns = columns;
        this.rows = rows;
    }

    public int n() {
        return b() / columns;
    }

    public int o() {
        return c() / rows;
    }

    public d s() {
        return new d(b(), c(), columns, rows);
    }

    /** sets the tile index */
    public void a(final int tile) {
        this.tile = tile;
    }

    /** the tile index */
    public int p() {
        return tile;
    }
}
