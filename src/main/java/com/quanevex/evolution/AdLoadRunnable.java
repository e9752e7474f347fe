/*
 * Creates a new request object on each run and passes it to the activity's bannerView; the only
 * state it keeps is the activity.
 */
package com.quanevex.evolution;

class AdLoadRunnable implements Runnable {
    final GameActivity activity;

    AdLoadRunnable(final GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final com.google.ads.d_2 request = new com.google.ads.d_2();
        this.activity.bannerView.a(request);
    }
}
