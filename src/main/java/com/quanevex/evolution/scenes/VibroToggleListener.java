/*
 * Sets the vibro switch to the opposite of the toggle, which ToggleButton has already flipped
 * before calling here. It is bound only when the Vibro toggle exists.
 */
package com.quanevex.evolution.scenes;

import com.quanevex.evolution.core.OnFinishListener;
import com.quanevex.evolution.core.Preferences;

class VibroToggleListener
  implements OnFinishListener
{
  final MainMenuScene scene;

  VibroToggleListener(MainMenuScene scene)
  {
    this.scene = scene;
  }

  @Override
  public void onFinish() {
    Preferences.setVibro( !scene.vibroToggle.getToggled());
  }
}
