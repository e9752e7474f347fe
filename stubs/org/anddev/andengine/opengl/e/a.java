/* Stand-in for AndEngine's vertex buffer: only passed through. */
package org.anddev.andengine.opengl.e;

public class a {
}
