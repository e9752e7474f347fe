/*
 * Turns music on when the toggle ends up untoggled, then plays or pauses the SoundManager music to
 * match.
 */
package com.quanevex.evolution.scenes;

import com.quanevex.evolution.core.OnFinishListener;
import com.quanevex.evolution.core.Preferences;

class MusicToggleListener
  implements OnFinishListener
{
  final MainMenuScene scene;

  MusicToggleListener(MainMenuScene scene)
  {
    this.scene = scene;
  }

  @Override
  public void onFinish() {
    // ToggleButton flips its state before calling here, so getToggled already holds the new value,
    // and toggled means music off.
    Preferences.setMusic(!this.scene.musicToggle.getToggled());

    if (Preferences.getMusic()) {
    	this.scene.soundManager.playMusic();
    } else {
    	this.scene.soundManager.pauseMusic();
    }
  }
}
