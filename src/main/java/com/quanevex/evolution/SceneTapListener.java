package com.quanevex.evolution;

import org.anddev.andengine.c.b.b.a;
import org.anddev.andengine.c.b.b.b;

class SceneTapListener implements a {
    final GameActivity activity;

    SceneTapListener(final GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(final b event) {
        event.a();
        // The rules run only while the board holds at least one item.
        if (this.activity.board.getCount() > 0) {
            this.activity.applyRules();
        }
    }
}
