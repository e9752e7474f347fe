/*
 * When the menu button fires, opens the new-game confirmation through
 * MainMenuScene.showMenuDialog.
 */
package com.quanevex.evolution.scenes;

import com.quanevex.evolution.core.OnFinishListener;

class MenuButtonListener
  implements OnFinishListener
{
  final MainMenuScene scene;

  MenuButtonListener(MainMenuScene scene)
  {
    this.scene = scene;
  }

  @Override
  public void onFinish() {
    this.scene.showMenuDialog();
  }
}
