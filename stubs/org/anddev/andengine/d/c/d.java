/* Stand-in for AndEngine's scene touch listener: gets the touches no touch area takes. */
package org.anddev.andengine.d.c;

import org.anddev.andengine.e.a.a_2;

public interface d {
    /** a touch on the scene */
    boolean a(b_2 scene, a_2 event);
}
