/*
 * Finds the ad view and stores it on the activity for AdShowIfReady and NookAdHider, sends message
 * 1 to adHandler, then shows the view.
 */
package com.quanevex.evolution;

import android.view.View;

class AdShowRunnable implements Runnable {
    final GameActivity activity;

    AdShowRunnable(final GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.adView = this.activity.findViewById(ViewIds.adView);
        this.activity.adHandler.sendEmptyMessage(1);
        this.activity.adView.setVisibility(View.VISIBLE);
    }
}
