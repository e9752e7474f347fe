package com.quanevex.evolution;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.google.ads.AdView;

class AdHideHandler extends Handler {
    final GameActivity activity;

    AdHideHandler(final GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(final Message msg) {
        final AdView ad = this.activity.findViewById(ViewIds.adView);
        // The ad is hidden and gives up its layout space.
        ad.setVisibility(View.GONE);
    }
}
