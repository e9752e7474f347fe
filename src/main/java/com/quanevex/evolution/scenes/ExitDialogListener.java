/*
 * Answers the exit dialog: start passes the main menu scene back to the activity scene's a, and
 * stop finishes the activity.
 */
package com.quanevex.evolution.scenes;

import com.quanevex.evolution.core.Lifecycle;

class ExitDialogListener
  implements Lifecycle
{
  final MainMenuScene scene;

  ExitDialogListener(MainMenuScene scene)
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
    this.scene.activity.finish();
  }
}
