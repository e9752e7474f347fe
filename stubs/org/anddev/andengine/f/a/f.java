/* Stand-in for AndEngine's modifier. */
package org.anddev.andengine.f.a;

public interface f {
}
