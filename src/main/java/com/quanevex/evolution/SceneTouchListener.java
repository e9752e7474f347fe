package com.quanevex.evolution;

import org.anddev.andengine.c.b.b.a;
import org.anddev.andengine.c.b.b.b;

class SceneTouchListener implements a {
    final GameActivity activity;

    SceneTouchListener(final GameActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a(final b event) {
        this.activity.engine.b(event);
        // Set after onClick, so the flag is raised once the controller has processed the event.
        this.activity.setInputHandled(true);
    }
}
