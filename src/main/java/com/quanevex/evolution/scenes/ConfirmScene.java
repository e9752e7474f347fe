/*
 * Builds a confirmation scene from a full-screen rectangle, a panel made from the ConfirmDialog
 * background, and yes and no buttons attached to that panel. The yes listener calls stop and the
 * no listener calls start on the Lifecycle given to the constructor. That field is package-visible
 * so those two listener classes can reach it.
 */
package com.quanevex.evolution.scenes;

import com.quanevex.evolution.LayoutConfig;
import com.quanevex.evolution.core.ButtonSprite;
import com.quanevex.evolution.core.Lifecycle;
import com.quanevex.evolution.dialogs.ConfirmDialog;

import org.anddev.andengine.d.c.b.a_2;
import org.anddev.andengine.d.c_2;

public class ConfirmScene extends a_2
{
  private ButtonSprite yesButton;
  private ButtonSprite noButton;
  private ConfirmDialog dialog;
  Lifecycle listener;
  private org.anddev.andengine.d.e.d panel;

  public ConfirmScene(org.anddev.andengine.c.a.a_2 camera, ConfirmDialog dialog, Lifecycle listener)
  {
    super(camera);
    this.dialog = dialog;

    b(true);

    this.listener = listener;
    org.anddev.andengine.d.b.b background = new org.anddev.andengine.d.b.b(0.0F, 0.0F, LayoutConfig.screenWidth, LayoutConfig.screenHeight);
    background.a(0.0F, 0.0F, 0.0F, 0.8F);
    background.d(true);
    b((c_2) background);
    // buildLayout has to come before bindButtons, which dereferences the buttons that buildLayout
    // creates.
    buildLayout();
    bindButtons();
    a(false);
  }

  private void bindButtons()
  {
    this.yesButton.setListener(new ConfirmYesListener(this));

    this.noButton.setListener(new ConfirmNoListener(this));
  }

  private void buildLayout() {
    // The panel's x is half of screenWidth minus the region's b(), and its y is half of
    // screenHeight minus c(); with screenWidth 800 and b() 400, x is 200.
    this.panel = new org.anddev.andengine.d.e.d((LayoutConfig.screenWidth - this.dialog.getBackground().b()) / 2, (LayoutConfig.screenHeight - this.dialog.getBackground().c()) / 2, this.dialog.getBackground());

    this.yesButton = new ButtonSprite(LayoutConfig.badgeWidth, LayoutConfig.badgeY, this.dialog.getYesButton());

    this.noButton = new ButtonSprite(LayoutConfig.badgeBottomY, LayoutConfig.badgeHeight, this.dialog.getNoButton());

    b((c_2) this.panel);
    this.panel.b(this.yesButton);
    this.panel.b(this.noButton);

    a(this.yesButton);
    a(this.noButton);
  }
}
