/* Stand-in for AndEngine's modifier listener. */
package org.anddev.andengine.d.a;

public interface h {
    void a(org.anddev.andengine.f.a.f modifier, Object item);

    void b(org.anddev.andengine.f.a.f modifier, Object item);
}
