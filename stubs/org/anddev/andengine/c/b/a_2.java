/* Stand-in for AndEngine's update handler. */
package org.anddev.andengine.c.b;

public interface a_2 {
    void a(float seconds);

    void a();
}
