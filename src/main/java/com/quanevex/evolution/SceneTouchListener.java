package com.quanevex.evolution;

import org.anddev.andengine.c.b.b.a;
import org.anddev.andengine.c.b.b.b;

class SceneTouchListener implements a {
    final GameActivity activity;

    SceneTouchListener(final GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(final b event) {
        this.activity.engine.b(event);
        // The timer is unregistered first, so the flag is raised once, when the fall has ended.
        this.activity.setInputHandled(true);
    }
}
