/*
 * Drives the main menu of a launched GameActivity by tapping items found at LayoutConfig
 * coordinate pairs, and checks each outcome. One item closes the menu and shows the ad container,
 * while new game and exit first ask through a ConfirmScene. Help starts HelpActivity, three
 * toggles store the media settings, and level icons reflect the saved level. An in-game button
 * brings the menu back over a held game.
 */
package com.quanevex.evolution;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quanevex.evolution.core.AnimatedButton;
import com.quanevex.evolution.core.LabeledToggleButton;
import com.quanevex.evolution.core.Preferences;
import com.quanevex.evolution.scenes.ConfirmScene;
import com.quanevex.evolution.scenes.MainMenuScene;

import org.anddev.andengine.d.c.b_2;
import org.anddev.andengine.d.c_2;
import org.anddev.andengine.d.d.c;
import org.junit.Test;
import org.robolectric.Robolectric;

public class MenuTest extends GameTestBase {
    /**
     * Kept from launch so that later asserts can check, by identity, that closing a dialog or
     * using the in-game menu button brings back this same scene.
     */
    private b_2 menu;

    private void launchMenu() {
        launch();
        menu = activity.getScene().w();
        assertTrue(menu instanceof MainMenuScene);
    }

    /** Taps the dialog's yes (0) or no (1) button. */
    private void answer(int button) {
        // Relies on the dialog's entry order: position 1 holds the buttons, which are tapped
        // through their own centre rather than by coordinates.
        c_2 panel = activity.getScene().w().r().get(1);
        tap((c) panel.r().get(button));
    }

    @Test
    public void playClosesTheMenuAndShowsTheAdContainer() {
        launchMenu();
        View container = (View) activity.bannerView.getParent();
        // The ad container starts invisible, and only the Play tap shows it.
        assertEquals(View.INVISIBLE, container.getVisibility());
        tapAt(menu, LayoutConfig.dividerWidth, LayoutConfig.labelX);
        assertNull(activity.getScene().w());
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(View.VISIBLE, activity.bannerView.getVisibility());
    }

    @Test
    public void newGameAsksAndStartsAfresh() {
        // A saved score of 50 and two items let the test tell a cancelled new game (the score
        // stays 50) from an accepted one (score 0, empty board).
        saveGame(50, 3, new int[] { 0, 1, 2 }, new int[] { 0, 2, 3 }, "......", "......", "......", "......", "......", "......", "12....");
        launchMenu();
        tapAt(menu, LayoutConfig.labelWidth, LayoutConfig.labelY);
        assertTrue(activity.getScene().w() instanceof ConfirmScene);
        answer(1);
        assertSame(menu, activity.getScene().w());
        assertEquals(50, activity.score);
        tapAt(menu, LayoutConfig.labelWidth, LayoutConfig.labelY);
        answer(0);
        assertNull(activity.getScene().w());
        assertEquals(0, activity.score);
        assertEquals(0, activity.board.getCount());
        // adView is the same view as bannerView, as menuButtonOpensTheMenuOverAHeldGame asserts.
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
    }

    @Test
    public void exitAsksAndFinishes() {
        launchMenu();
        tapAt(menu, LayoutConfig.footerX, LayoutConfig.footerY);
        answer(1);
        assertSame(menu, activity.getScene().w());
        assertFalse(activity.isFinishing());
        tapAt(menu, LayoutConfig.footerX, LayoutConfig.footerY);
        answer(0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void helpOpensTheHelpText() {
        launchMenu();
        tapAt(menu, LayoutConfig.valueY, LayoutConfig.valueBottomY);
        // Robolectric records the started intent instead of opening HelpActivity, so the test
        // builds that activity from the intent to read its text.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), intent.getComponent().getClassName());
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, intent).setup().get();
        TextView text = help.findViewById(R.id.help_text);
        assertEquals(help.getString(R.string.help_text), text.getText().toString());
    }

    @Test
    public void togglesFlipTheSettingsAndSurviveARestart() {
        launchMenu();
        tapAt(menu, LayoutConfig.leftPanelX, LayoutConfig.leftPanelY);
        tapAt(menu, LayoutConfig.leftIconWidth, LayoutConfig.leftIconY);
        tapAt(menu, LayoutConfig.rightPanelX, LayoutConfig.rightPanelY);
        assertFalse(Preferences.getMusic());
        assertFalse(Preferences.getSound());
        assertFalse(Preferences.getVibro());
        // The music toggle reaches the sound manager: its music object's j() is false now and
        // turns true after the next tap.
        assertFalse(activity.soundManager.getMusic().j());
        tapAt(menu, LayoutConfig.leftPanelX, LayoutConfig.leftPanelY);
        assertTrue(activity.soundManager.getMusic().j());
        controller.pause().stop().destroy();
        // These in-memory values contradict what the taps stored (music on, sound and vibro off).
        // The asserts after relaunch show that launch reloads the stored values, and the toggles'
        // D() values, 0, 1 and 1, follow them.
        Preferences.setMusic(false);
        Preferences.setSound(true);
        Preferences.setVibro(true);
        launchMenu();
        assertTrue(Preferences.getMusic());
        assertFalse(Preferences.getSound());
        assertFalse(Preferences.getVibro());
        assertEquals(0, ((LabeledToggleButton) at(menu, LayoutConfig.leftPanelX, LayoutConfig.leftPanelY)).D());
        assertEquals(1, ((LabeledToggleButton) at(menu, LayoutConfig.leftIconWidth, LayoutConfig.leftIconY)).D());
        assertEquals(1, ((LabeledToggleButton) at(menu, LayoutConfig.rightPanelX, LayoutConfig.rightPanelY)).D());
    }

    @Test
    public void nookHasNoVibroToggleAndKeepsTheAdsHidden() {
        // The flag must be in place when launch builds the menu; resetProcess in GameTestBase
        // clears it before the next test.
        LayoutConfig.isNookEdition = true;
        launchMenu();
        int toggles = 0;
        for (c_2 child : menu.r()) {
            toggles += child instanceof LabeledToggleButton ? 1 : 0;
        }
        assertEquals(2, toggles);
        assertEquals(LayoutConfig.rightPanelX, LayoutConfig.leftPanelX, 0);
        tapAt(menu, LayoutConfig.dividerWidth, LayoutConfig.labelX);
        // Unlike the default edition, the Play tap leaves the ad container invisible here.
        assertEquals(View.INVISIBLE, ((View) activity.bannerView.getParent()).getVisibility());
    }

    @Test
    public void levelIconsAreLitUpToTheLevelReached() {
        saveGame(0, 3, new int[] { 0, 1, 2 }, new int[] { 0, 2, 3 }, "......", "......", "......", "......", "......", "......", "......");
        launchMenu();
        // With level 3 saved, the icons at the first two pairs report q() 1 and the next two
        // report 0.2. PlayTest checks two of the same pairs after level 3 is reached in play.
        assertEquals(1f, at(menu, LayoutConfig.topMargin, LayoutConfig.trayX).q(), 0);
        assertEquals(1f, at(menu, LayoutConfig.trayHeight, LayoutConfig.trayBottomY).q(), 0);
        assertEquals(0.2f, at(menu, LayoutConfig.slotWidth, LayoutConfig.slotBottomY).q(), 0);
        assertEquals(0.2f, at(menu, LayoutConfig.iconY, LayoutConfig.iconBottomY).q(), 0);
    }

    @Test
    public void menuButtonOpensTheMenuOverAHeldGame() {
        launchMenu();
        assertEquals(1, activity.bannerView.b());
        assertSame(activity.bannerView, activity.adView);
        assertEquals(View.GONE, activity.adView.getVisibility());
        tapAt(menu, LayoutConfig.dividerWidth, LayoutConfig.labelX);
        // On the game scene, the item at scoreX, nextX opens the menu again while a game is
        // running.
        AnimatedButton button = (AnimatedButton) at(activity.getScene(), LayoutConfig.scoreX, LayoutConfig.nextX);
        tap(button);
        assertSame(menu, activity.getScene().w());
        assertEquals(View.INVISIBLE, activity.adView.getVisibility());
        // D() keeps its value through a second of idling while the menu is up, and it changes
        // within 0.1 s once the Play tap closes the menu.
        int frame = button.D();
        idle(1);
        assertEquals(frame, button.D());
        tapAt(menu, LayoutConfig.dividerWidth, LayoutConfig.labelX);
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        idle(0.1);
        assertNotEquals(frame, button.D());
    }
}
