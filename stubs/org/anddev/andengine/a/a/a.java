/* Stand-in for AndEngine's music: keeps whether it plays and loops; no sound is made. */
package org.anddev.andengine.a.a;

public class a {
    private boolean playing;
    private boolean looping;

    public void h() {
        playing = true;
    }

    public void i() {
        playing = false;
    }

    public void g() {
        playing = false;
    }

    public void a(final boolean looping) {
        this.looping = looping;
    }

    /** whether it plays */
    public boolean j() {
        return playing;
    }
}
