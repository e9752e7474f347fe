/* Stand-in for the ad SDK's banner view: counts the requests it is given; no ad is fetched or
   shown. */
package com.google.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private int requests;

    /** a banner in the context */
    public AdView(final Context context) {
        super(context);
    }

    public void a(final d_2 request) {
        requests++;
    }

    /** the requests given */
    public int b() {
        return requests;
    }
}
