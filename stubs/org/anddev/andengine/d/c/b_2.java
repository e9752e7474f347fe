/* Stand-in for AndEngine's scene: touch areas, update handlers, a child scene and a touch
   listener. Touches go to a modal child first, then to the area bound by the down, then to the
   last registered area that holds the point and takes it, then to the listener. */
package org.anddev.andengine.d.c;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.d.c_2;
import org.anddev.andengine.e.a.a_2;

public class b_2 extends c_2 {
    public b_2 b_4;
    private final List<e> touchAreas = new ArrayList<e>();
    private final List<org.anddev.andengine.c.b.a_2> updateHandlers = new ArrayList<org.anddev.andengine.c.b.a_2>();
    private b_2 child;
    private boolean childModalUpdate;
    private boolean childModalTouch;
    private boolean binding;
    private e bound;
    private d listener;

    public void a(final e area) {
        touchAreas.add(area);
    }

    public void b(final e area) {
        touchAreas.remove(area);
    }

    public void u() {
        touchAreas.clear();
    }

    public void i() {
        updateHandlers.clear();
    }

    public void a(final b_2 child, final boolean modalDraw, final boolean modalUpdate, final boolean modalTouch) {
        child.b_4 = this;
        this.child = child;
        this.childModalUpdate = modalUpdate;
        this.childModalTouch = modalTouch;
    }

    public void v() {
        child = null;
    }

    public void b(final boolean binding) {
        this.binding = binding;
    }

    public void a(final boolean backgroundEnabled) {
    }

    /** registers an update handler */
    public void a(final org.anddev.andengine.c.b.a_2 handler) {
        updateHandlers.add(handler);
    }

    /** sets the touch listener */
    public void a(final d listener) {
        this.listener = listener;
    }

    /** the child scene, or null */
    public b_2 w() {
        return child;
    }

    @Override
    public void m(final float seconds) {
        final b_2 current = child;
        if (current == null || !childModalUpdate) {
            for (final org.anddev.andengine.c.b.a_2 handler : new ArrayList<org.anddev.andengine.c.b.a_2>(updateHandlers)) {
                handler.a(seconds);
            }
            super.m(seconds);
        }
        if (current != null) {
            current.m(seconds);
        }
    }

    /** a touch: true when something took it */
    public boolean a(final a_2 event) {
        final b_2 current = child;
        if (current != null && (current.a(event) || childModalTouch)) {
            return true;
        }
        if (bound != null) {
            final e area = bound;
            if (event.e() == 1) {
                bound = null;
            }
            return give(area, event);
        }
        for (int i = touchAreas.size() - 1; i >= 0; i--) {
            final e area = touchAreas.get(i);
            if (area.a(event.b(), event.c()) && give(area, event)) {
                if (binding && event.e() == 0) {
                    bound = area;
                }
                return true;
            }
        }
        return listener != null && listener.a(this, event);
    }

    private boolean give(final e area, final a_2 event) {
        final float[] origin = area instanceof c_2 ? ((c_2) area).n(0, 0) : new float[2];
        return area.a(event, event.b() - origin[0], event.c() - origin[1]);
    }
}
