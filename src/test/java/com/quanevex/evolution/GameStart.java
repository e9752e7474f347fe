/*
 * Launches GameActivity through GameTestBase and prints two indented trees: the scene getScene
 * returns and the one its w() returns. The test asserts nothing; its output is for reading.
 */
package com.quanevex.evolution;

import java.util.Locale;

import org.anddev.andengine.d.c.b_2;
import org.anddev.andengine.d.c_2;
import org.junit.Test;

/** The start: GameActivity past its splash, its scenes printed as a tree. */
public class GameStart extends GameTestBase {
    @Test
    public void start() {
        launch();
        print("game scene", activity.getScene(), "");
        print("child scene", activity.getScene().w(), "");
    }

    private static void print(String name, c_2 entity, String indent) {
        // Locale.ROOT keeps the decimal formatting the same whatever the default locale, and
        // values are rounded to whole numbers.
        StringBuilder line = new StringBuilder(indent).append(name).append(String.format(Locale.ROOT, " at %.0f,%.0f", entity.e(), entity.f()));
        if (entity instanceof org.anddev.andengine.d.d.c) {
            org.anddev.andengine.d.d.c shape = (org.anddev.andengine.d.d.c) entity;
            line.append(String.format(Locale.ROOT, " size %.0fx%.0f", shape.d_(), shape.x()));
        }
        if (entity instanceof org.anddev.andengine.d.f.b) {
            line.append(" \"").append(((org.anddev.andengine.d.f.b) entity).y()).append('"');
        }
        // q() is printed only while it is below 1, and "hidden" replaces it when h() is false.
        if (!entity.h() || entity.q() < 1) {
            line.append(entity.h() ? String.format(Locale.ROOT, " alpha %.1f", entity.q()) : " hidden");
        }
        System.out.println(line);
        for (c_2 child : entity.r()) {
            // Each entry of r() is printed two spaces deeper, and b_2 entries are labelled scene.
            print(child instanceof b_2 ? "scene" : child.getClass().getSimpleName(), child, indent + "  ");
        }
    }
}
