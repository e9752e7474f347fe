/*
 * Sets the sound switch to the opposite of the toggle, which ToggleButton has already flipped
 * before calling here; toggled means sound off.
 */
package com.quanevex.evolution.scenes;

import com.quanevex.evolution.core.OnFinishListener;
import com.quanevex.evolution.core.Preferences;

class SoundToggleListener
  implements OnFinishListener
{
  final MainMenuScene scene;

  SoundToggleListener(MainMenuScene scene)
  {
    this.scene = scene;
  }

  @Override
  public void onFinish() {
    Preferences.setSound(!scene.soundToggle.getToggled());
  }
}
