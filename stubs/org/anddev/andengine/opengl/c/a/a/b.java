/* Stand-in for AndEngine's texture-region factory: reads a PNG's size from the assets; no
   texture is made. */
package org.anddev.andengine.opengl.c.a.a;

import android.content.Context;

import java.io.DataInputStream;
import java.io.IOException;

import org.anddev.andengine.opengl.c.d.d;

public class b {
    private static String basePath = "";

    public static void a(final String path) {
        basePath = path;
    }

    /** a region of the whole PNG under the base path */
    public static org.anddev.andengine.opengl.c.d.b a(final Context context, final String name) {
        final int[] size = size(context, name);
        return new org.anddev.andengine.opengl.c.d.b(size[0], size[1]);
    }

    /** a tiled region of the PNG under the base path */
    public static d a(final Context context, final String name, final int columns, final int rows) {
        final int[] size = size(context, name);
        return new d(size[0], size[1], columns, rows);
    }

    private static int[] size(final Context context, final String name) {
        try (DataInputStream in = new DataInputStream(context.getAssets().open(basePath + name))) {
            // the IHDR chunk follows the 8-byte signature and its own 8-byte header
            in.skipBytes(16);
            return new int[] { in.readInt(), in.readInt() };
        } catch (final IOException e) {
            throw new IllegalArgumentException("no image " + basePath + name, e);
        }
    }
}
