package com.quanevex.evolution;

class NookAdHider implements Runnable {
    final GameActivity activity;

    NookAdHider(final GameActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        // Acts only for free, non-Nook editions.
        if (!LayoutConfig.isPremium) {
            if (!LayoutConfig.isNookEdition) {
                // 4 is View.INVISIBLE, so the ad is hidden but keeps its layout space.
                this.activity.adView.setVisibility(4);
            }
        }
    }
}
