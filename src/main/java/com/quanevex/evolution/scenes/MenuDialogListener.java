/*
 * Answers the new-game confirmation. start gives the main menu scene back to the activity scene,
 * as ExitDialogListener does. stop shows the ad container outside premium builds, starts a new
 * game and then calls v() on the activity scene.
 */
package com.quanevex.evolution.scenes;

import android.view.View;

import com.quanevex.evolution.LayoutConfig;
import com.quanevex.evolution.core.Lifecycle;

class MenuDialogListener implements Lifecycle
{
  final MainMenuScene scene;

  MenuDialogListener(MainMenuScene scene)
  {
    this.scene = scene;
  }

  @Override
  public void start()
  {
    this.scene.activity.getScene().a(this.scene, false, true, true);
  }

  @Override
  public void stop()
  {
    if (!LayoutConfig.isPremium) {
      this.scene.adContainer.setVisibility(View.VISIBLE);
    }

    this.scene.activity.startNewGame();
    this.scene.activity.getScene().v();
  }
}
