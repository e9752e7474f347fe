/* Stand-in for AndEngine's touch area. */
package org.anddev.andengine.d.c;

import org.anddev.andengine.e.a.a_2;

public interface e {
    boolean a(float sceneX, float sceneY);

    boolean a(a_2 event, float localX, float localY);
}
