/*
 * Shows a result screen whose content is rebuilt on every showScore call rather than in the
 * constructor, so the scene is empty until that first call. showScore calls layoutResult, which
 * calls u() and j() and then buildLayout. buildLayout adds a full-screen rectangle, a ResultPanel,
 * an action button, and score and bonus texts. Both ResultPanel and the button's listener receive
 * this scene, whose panel and listener fields are package-visible.
 */
package com.quanevex.evolution.scenes;

import com.quanevex.evolution.LayoutConfig;
import com.quanevex.evolution.TextVisibility;
import com.quanevex.evolution.core.ButtonSprite;
import com.quanevex.evolution.core.Lifecycle;
import com.quanevex.evolution.dialogs.ResultAssets;

import org.anddev.andengine.d.c.b.a_2;
import org.anddev.andengine.d.c_2;

public class ResultScene extends a_2
{
  private ResultAssets resultAssets;
  private ButtonSprite actionButton;
  
  private org.anddev.andengine.d.f.a scoreText;
  private org.anddev.andengine.d.f.a bonusText;

  org.anddev.andengine.d.e.d panel;
  Lifecycle listener;

  public ResultScene(org.anddev.andengine.c.a.a_2 camera, ResultAssets resultAssets, Lifecycle listener)
  {
    super(camera);
    this.resultAssets = resultAssets;

    b(true);

    this.listener = listener;
  }

  private void bindListeners()
  {
    this.actionButton.setListener(new ActionButtonListener(this));
  }

  public void layoutResult(int bonus) {
    u();
    j();
    buildLayout(bonus);
  }

  private void buildLayout(int bonus)
  {
    org.anddev.andengine.d.b.b background = new org.anddev.andengine.d.b.b(0.0F, 0.0F, LayoutConfig.screenWidth, LayoutConfig.screenHeight);
    background.a(0.0F, 0.0F, 0.0F, 0.8F);
    background.d(true);
    b((c_2) background);

    a(false);

    org.anddev.andengine.opengl.c.d.b region = this.resultAssets.getBackground();
    // The panel is placed with the same arithmetic as in ConfirmScene: half of screenWidth minus
    // the region's b(), and half of screenHeight minus c().
    this.panel = new ResultPanel(this, (LayoutConfig.screenWidth - region.b()) / 2, (LayoutConfig.screenHeight - region.c()) / 2, region);

    // A zero or negative bonus takes the dialogY and dialogHeight position, the same case in which
    // showScore hides the bonus text.
    if (bonus > 0) {
    	actionButton = new ButtonSprite(LayoutConfig.dialogX, LayoutConfig.dialogWidth, this.resultAssets.getButton());
    } else {
    	actionButton = new ButtonSprite(LayoutConfig.dialogY, LayoutConfig.dialogHeight, this.resultAssets.getButton());
    }

      this.scoreText = new org.anddev.andengine.d.f.a( 0.0F, LayoutConfig.dialogBottomY,
    		  this.resultAssets.getScoreFont(), "0", org.anddev.andengine.f.e.LEFT, 6);

      this.bonusText = new org.anddev.andengine.d.f.a( LayoutConfig.buttonRowY, LayoutConfig.buttonRowHeight,
    		  this.resultAssets.getBonusFont(), "0", org.anddev.andengine.f.e.LEFT, 2);
      
    b((c_2) this.panel);
    this.panel.b(this.actionButton);
    this.panel.b(this.scoreText);
    this.panel.b(this.bonusText);

    a(this.actionButton);

    // Binding comes last, once this layout's actionButton exists.
    bindListeners();
  }

  public void showScore(int score, int bonus)
  {
    // The button moves whenever a bonus is shown.
    layoutResult(bonus);

    this.scoreText.a(Integer.toString(score));

    // Example: a panel b_() of 300 and a text b_() of 60 give textX 150 - 30 = 120, while y stays
    // at the scoreText's f().
    float panelXCenter = this.panel.b_() / 2.0F;
    float textX = panelXCenter - this.scoreText.b_() / 2.0F;

    this.scoreText.a_(textX, this.scoreText.f());

    // When hidden, the bonus text keeps the "0" that buildLayout gave it.
    if (bonus > 0) {
    	TextVisibility.show(this.bonusText);
        this.bonusText.a(Integer.toString(bonus));
    } else {
    	TextVisibility.hide(this.bonusText);
    }
  }
}
