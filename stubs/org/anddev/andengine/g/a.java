/* Stand-in for AndEngine's base game activity: loads the engine and the first scene, shows the
   engine's view and runs the engine while the activity is resumed. */
package org.anddev.andengine.g;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.d.c.b_2;

public abstract class a extends Activity {
    private org.anddev.andengine.b.a engine;
    private View view;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = e();
        view = new View(this) {
            @Override
            public boolean onTouchEvent(final MotionEvent event) {
                return engine.a(event);
            }
        };
        g();
        engine.a(f());
    }

    @Override
    protected void onResume() {
        super.onResume();
        engine.c();
    }

    @Override
    protected void onPause() {
        super.onPause();
        engine.d();
    }

    /** runs the runnable on the update thread */
    public void a(final Runnable runnable) {
        engine.a(runnable);
    }

    /** the engine's view */
    public View h() {
        return view;
    }

    /** loads the engine */
    protected abstract org.anddev.andengine.b.a e();

    /** loads the first scene */
    protected abstract b_2 f();

    /** sets the content view */
    protected void g() {
        setContentView(view);
    }
}
