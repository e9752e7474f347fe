/*
 * Makes the activity's stored ad view visible, and does nothing until adView has been set, as
 * AdShowRunnable does.
 */
package com.quanevex.evolution;

import android.view.View;

public class AdShowIfReady implements Runnable {
    final GameActivity activity;

    public AdShowIfReady(final GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.activity.adView != null) {
            this.activity.adView.setVisibility(View.VISIBLE);
        }
    }
}
