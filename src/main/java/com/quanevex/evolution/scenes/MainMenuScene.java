/*
 * Builds the whole main menu in its constructor: a full-screen rectangle, level buttons, Music,
 * Sound and Vibro toggles, play, menu, help and exit buttons, and a logo when the build is not
 * premium. The level-button count and the logo follow LayoutConfig.isPremium. The Vibro toggle
 * exists only when isNookEdition is false, and every use of it checks that flag. Listener classes
 * in this package reach back through package-visible fields to change Preferences, drive the
 * SoundManager or open a ConfirmScene.
 */
package com.quanevex.evolution.scenes;

import android.view.ViewGroup;

import com.quanevex.evolution.GameActivity;
import com.quanevex.evolution.LayoutConfig;
import com.quanevex.evolution.core.ButtonSprite;
import com.quanevex.evolution.core.LabeledSprite;
import com.quanevex.evolution.core.LabeledToggleButton;
import com.quanevex.evolution.core.Lifecycle;
import com.quanevex.evolution.core.Preferences;
import com.quanevex.evolution.dialogs.MenuAssets;
import com.quanevex.evolution.effects.SoundManager;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.d.c.b.a_2;
import org.anddev.andengine.d.c_2;

public class MainMenuScene extends a_2
{
  LabeledToggleButton soundToggle;
  LabeledToggleButton musicToggle;
  LabeledToggleButton vibroToggle;
  private ButtonSprite playButton;
  private ButtonSprite menuButton;
  private ButtonSprite exitButton;
  private ButtonSprite helpButton;
  /**
   * Created once with the scene and reused by every confirm dialog the menu button opens;
   * exitListener serves the exit button the same way.
   */
  private Lifecycle menuListener = new MenuDialogListener(this);
  private Lifecycle exitListener = new ExitDialogListener(this);
  private org.anddev.andengine.c.a.a_2 camera;
  private MenuAssets menuAssets;
  /**
   * activity, soundManager, adContainer and the three toggles are package-visible so the listener
   * classes can read them.
   */
  GameActivity activity;
  SoundManager soundManager;
  ViewGroup adContainer;
  private LabeledSprite[] levelButtons;

  public MainMenuScene(org.anddev.andengine.c.a.a_2 camera, MenuAssets menuAssets, GameActivity activity, SoundManager soundManager, ViewGroup adContainer)
  {
    super(camera);
    this.camera = camera;

    this.menuAssets = menuAssets;
    this.activity = activity;
    this.soundManager = soundManager;

    b(true);

    this.adContainer = adContainer;

    org.anddev.andengine.opengl.c.a.a.b.a("");

    org.anddev.andengine.d.b.b background = new org.anddev.andengine.d.b.b(0.0F, 0.0F, LayoutConfig.screenWidth, LayoutConfig.screenHeight);
    background.a(0.0F, 0.0F, 0.0F, 0.8F);
    background.d(true);
    b((c_2) background);

    // The array length must match createButtons, which fills indices 8 and 9 only under the same
    // premium check.
    if (LayoutConfig.isPremium)
      this.levelButtons = new LabeledSprite[10];
    else {
      this.levelButtons = new LabeledSprite[8];
    }
    // Must follow the allocation above, since it stores into levelButtons.
    createButtons();
    a(false);
  }

  private LabeledSprite createLevelButton(float pX, float pY, org.anddev.andengine.opengl.c.d.b levelButtonRegion, String text) {
    // The label starts at 0,0 and the LabeledSprite constructor then moves it.
    org.anddev.andengine.d.f.b label = new org.anddev.andengine.d.f.b(0.0F, 0.0F, this.menuAssets.getFont(), text);
    LabeledSprite levelButton = new LabeledSprite(pX, pY, levelButtonRegion, label);

      levelButton.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

    // Starts at 0.2, the same f value updateLevelIcons gives unreached levels, so every level
    // button looks unreached until setProgress runs.
    levelButton.f(1.0F / 5.0F);
    levelButton.b(label);

    label.d(true);

    b((c_2) levelButton);

    return levelButton;
  }

  private LabeledToggleButton createToggle(float pX, float pY, org.anddev.andengine.opengl.c.d.d buttonRegion, String text, org.anddev.andengine.opengl.e.a vb)
  {
    // Every toggle label uses the font from menuAssets, as the level-button labels do.
    org.anddev.andengine.d.f.b label = new org.anddev.andengine.d.f.b(0.0F, 0.0F, this.menuAssets.getFont(), text);

    LabeledToggleButton toggle = new LabeledToggleButton(pX, pY, buttonRegion, label, vb);

    toggle.b(label);

    b((c_2) toggle);
    a(toggle);

    return toggle;
  }

  private void createButtons()
  {
    this.levelButtons[0] = createLevelButton(LayoutConfig.topMargin, LayoutConfig.trayX, this.menuAssets.getLevel1Button(), "Level 1");
    this.levelButtons[1] = createLevelButton(LayoutConfig.trayWidth, LayoutConfig.trayY, this.menuAssets.getLevel2Button(), "Level 2");
    this.levelButtons[2] = createLevelButton(LayoutConfig.trayHeight, LayoutConfig.trayBottomY, this.menuAssets.getLevel3Button(), "Level 3");
    this.levelButtons[3] = createLevelButton(LayoutConfig.slotWidth, LayoutConfig.slotBottomY, this.menuAssets.getLevel4Button(), "Level 4");
    this.levelButtons[4] = createLevelButton(LayoutConfig.slotMargin, LayoutConfig.itemX, this.menuAssets.getLevel5Button(), "Level 5");
    this.levelButtons[5] = createLevelButton(LayoutConfig.itemWidth, LayoutConfig.itemY, this.menuAssets.getLevel6Button(), "Level 6");
    this.levelButtons[6] = createLevelButton(LayoutConfig.itemHeight, LayoutConfig.itemBottomY, this.menuAssets.getLevel7Button(), "Level 7");
    this.levelButtons[7] = createLevelButton(LayoutConfig.iconY, LayoutConfig.iconBottomY, this.menuAssets.getLevel8Button(), "Level 8");
    if (LayoutConfig.isPremium) {
      this.levelButtons[8] = createLevelButton(LayoutConfig.iconWidth, LayoutConfig.extraX, this.menuAssets.getLevel9Button(), "Level 9");
      this.levelButtons[9] = createLevelButton(LayoutConfig.extraHeight, LayoutConfig.extraBottomY, this.menuAssets.getLevel10Button(), "Level 10");
    }

    this.musicToggle = createToggle(LayoutConfig.leftPanelX, LayoutConfig.leftPanelY, this.menuAssets.getToggleRegion(), "Music", this.menuAssets.getToggleBuffer());
    this.soundToggle = createToggle(LayoutConfig.leftIconWidth, LayoutConfig.leftIconY, this.menuAssets.getToggleRegion().s(), "Sound", this.menuAssets.getToggleBuffer());
    if (!LayoutConfig.isNookEdition) {
      this.vibroToggle = createToggle(LayoutConfig.rightPanelX, LayoutConfig.rightPanelY, this.menuAssets.getToggleRegion().s(), "Vibro", this.menuAssets.getToggleBuffer());
    }

    this.playButton = new ButtonSprite(LayoutConfig.dividerWidth, LayoutConfig.labelX, this.menuAssets.getPlayButton());
    this.menuButton = new ButtonSprite(LayoutConfig.labelWidth, LayoutConfig.labelY, this.menuAssets.getMenuButton());
    this.helpButton = new ButtonSprite(LayoutConfig.valueY, LayoutConfig.valueBottomY, this.menuAssets.getHelpButton());
    this.exitButton = new ButtonSprite(LayoutConfig.footerX, LayoutConfig.footerY, this.menuAssets.getExitButton());

    if (!LayoutConfig.isPremium) {
      // The logo's x is half of camera f() minus the logo's b(); with f() 480 and b() 200 that
      // gives 140.
      b((c_2) new org.anddev.andengine.d.e.d((this.camera.f() - this.menuAssets.getLogo().b()) / 2.0F, LayoutConfig.footerBottomY, this.menuAssets.getLogo()));
    }

    b((c_2) this.playButton);
    b((c_2) this.menuButton);
    b((c_2) this.helpButton);
    b((c_2) this.exitButton);

    a(this.playButton);
    a(this.menuButton);
    a(this.helpButton);
    a(this.exitButton);

    // A toggle shows its "off" state when the setting is disabled
    this.soundToggle.setToggled(!Preferences.getSound());
    // setToggled does not call the listener, so this sync writes nothing back to Preferences. The
    // values are read now, so loadMediaPrefs must run before the scene is built for saved choices
    // to show.
    this.musicToggle.setToggled(!Preferences.getMusic());
    if (!LayoutConfig.isNookEdition) {
      this.vibroToggle.setToggled(!Preferences.getVibro());
    }

    // Runs last because each setListener call needs its button or toggle to exist already.
    bindListeners();
  }

  private void bindListeners()
  {
    this.playButton.setListener(new ResumeListener(this));
    this.menuButton.setListener(new MenuButtonListener(this));
    this.exitButton.setListener(new ExitButtonListener(this));
    this.soundToggle.setListener(new SoundToggleListener(this));
    this.musicToggle.setListener(new MusicToggleListener(this));
    if (!LayoutConfig.isNookEdition) {
      this.vibroToggle.setListener(new VibroToggleListener(this));
    }
    this.helpButton.setListener(new HelpButtonListener(this));
  }

  /**
   * Builds a fresh ConfirmScene on each call with the shared menuListener, calls v() on the
   * activity scene and passes the dialog to its a. showExitDialog differs only in the listener it
   * passes.
   */
  final void showMenuDialog()
  {
    a_2 dialog = createDialog(this.menuListener);

    this.activity.getScene().v();
    this.activity.getScene().a(dialog, false, false, true);
  }

  private a_2 createDialog(Lifecycle listener) {
    return new ConfirmScene(this.camera, this.activity.getConfirmDialog(), listener);
  }

  final void showExitDialog()
  {
    a_2 dialog = createDialog(this.exitListener);

    this.activity.getScene().v();
    this.activity.getScene().a(dialog, false, false, true);
  }

  /**
   * Only forwards to updateLevelIcons.
   */
  public void setProgress(int progress)
  {
    updateLevelIcons(progress);
  }

  /**
   * Shows level buttons below the given progress fully opaque and dims the rest.
   */
  private void updateLevelIcons(int progress)
  {
    // Example: progress 3 gives f 1.0 to indices 0 to 2 and 0.2 to the rest; progress 0 dims all,
    // and any progress at or above the array length lights all.
    for (int i = 0; i < this.levelButtons.length; i++)
      if (i < progress) {
        this.levelButtons[i].f(1.0F);
      } else {
        this.levelButtons[i].f(0.2F);
      }
  }
}
