/* Stand-in for AndEngine's animated sprite: the tile index lives in its tiled region, and an
   animation steps through frames as the scene updates. */
package org.anddev.andengine.d.e;

import org.anddev.andengine.opengl.c.d.d;

public class a extends c {
    private final d region;
    private long[] durations;
    private int[] frames;
    private int loops;
    private int frame;
    private long elapsed;
    private boolean running;

    public a(final float x, final float y, final d region) {
        super(x, y, region.n(), region.o());
        this.region = region;
    }

    /**
     * The vertex buffer is ignored in this stub, while AndEngine draws the sprite through it.
     */
    public a(final float x, final float y, final d region, final org.anddev.andengine.opengl.e.a buffer) {
        this(x, y, region);
    }

    public void a(final int tile) {
        region.a(tile);
    }

    public int D() {
        return region.p();
    }

    public void a(final long[] durations, final int[] frames, final int loops) {
        this.durations = durations;
        this.frames = frames;
        this.loops = loops;
        this.frame = 0;
        this.elapsed = 0;
        this.running = true;
        a(frames[0]);
    }

    public void A() {
        running = false;
    }

    public boolean z() {
        return running;
    }

    @Override
    public void m(final float seconds) {
        if (running) {
            elapsed += (long) (seconds * 1000);
            while (running && elapsed >= durations[frame]) {
                elapsed -= durations[frame];
                if (++frame == frames.length) {
                    frame = 0;
                    running = loops < 0 || --loops > 0;
                }
                a(frames[frame]);
            }
        }
        super.m(seconds);
    }
}
