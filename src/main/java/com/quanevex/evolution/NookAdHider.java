/*
 * Hides the stored ad view while keeping its space, only in builds that are neither premium nor
 * Nook; adView must already be set, since it is not null-checked.
 */
package com.quanevex.evolution;

import android.view.View;

class NookAdHider implements Runnable {
    final GameActivity activity;

    NookAdHider(final GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!LayoutConfig.isPremium) {
            if (!LayoutConfig.isNookEdition) {
                // The ad is hidden but keeps its layout space.
                this.activity.adView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
