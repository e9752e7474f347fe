/*
 * When its button fires, opens the exit confirmation through MainMenuScene.showExitDialog.
 */
package com.quanevex.evolution.scenes;

import com.quanevex.evolution.core.OnFinishListener;

class ExitButtonListener
  implements OnFinishListener
{
  final MainMenuScene scene;

  ExitButtonListener(MainMenuScene scene)
  {
    this.scene = scene;
  }

  @Override
  public void onFinish() {
    this.scene.showExitDialog();
  }
}
