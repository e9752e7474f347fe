/*
 * Robolectric launch test that builds the activity without launch(). After idle(1) the game scene
 * exists but is not yet the engine's scene. After a further idle(2.5) it is, with the main menu as
 * its child scene, the music playing and the 320x480 asset folder chosen.
 */
package com.quanevex.evolution;

import static org.junit.Assert.*;

import com.quanevex.evolution.scenes.MainMenuScene;

import org.junit.Test;

public class StartTest extends GameTestBase {
    @Test
    public void splashLeadsToGameSceneWithMenu() {
        controller = org.robolectric.Robolectric.buildActivity(GameActivity.class).setup();
        activity = controller.get();
        idle(1);
        assertNotNull(activity.gameScene);
        assertNotSame(activity.gameScene, activity.engine.b());
        idle(2.5);
        assertSame(activity.gameScene, activity.engine.b());
        assertTrue(activity.getScene().w() instanceof MainMenuScene);
        assertTrue(activity.soundManager.getMusic().j());
        assertEquals("gfx/320x480/", LayoutConfig.assetPath);
    }
}
