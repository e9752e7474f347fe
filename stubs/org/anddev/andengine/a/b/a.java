/* Stand-in for AndEngine's sound effect: each play is written to a log that can be read back;
   no sound is made. */
package org.anddev.andengine.a.b;

import java.util.ArrayList;
import java.util.List;

public class a {
    private static final List<String> PLAYED = new ArrayList<String>();
    private final String name;

    /** a sound under the given name */
    public a(final String name) {
        this.name = name;
    }

    public void f() {
        PLAYED.add(name);
    }

    /** the names of the sounds played, oldest first */
    public static List<String> g() {
        return PLAYED;
    }
}
