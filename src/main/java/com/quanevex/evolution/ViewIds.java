package com.quanevex.evolution;

/**
 * Ids of the views that GameActivity makes in code.
 */
public class ViewIds {
    public static final int adView = 1;
}
