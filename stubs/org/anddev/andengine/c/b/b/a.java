/* Stand-in for AndEngine's timer callback. */
package org.anddev.andengine.c.b.b;

public interface a {
    void a(b timer);
}
