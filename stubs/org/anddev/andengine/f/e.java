/* Stand-in for AndEngine's horizontal alignment. */
package org.anddev.andengine.f;

public enum e {
    LEFT
}
