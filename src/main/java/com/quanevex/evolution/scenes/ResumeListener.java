package com.quanevex.evolution.scenes;

import android.view.View;

import com.quanevex.evolution.AdShowIfReady;
import com.quanevex.evolution.LayoutConfig;
import com.quanevex.evolution.core.OnFinishListener;

class ResumeListener
  implements OnFinishListener
{
  final MainMenuScene scene;

  ResumeListener(MainMenuScene scene)
  {
    this.scene = scene;
  }

  /**
   * The play button resumes play. The ad container and its banner are made visible only when the
   * build is neither premium nor Nook.
   */
  @Override
  public void onFinish() {
    this.scene.b_4.v();

    if ((!LayoutConfig.isPremium) && (!LayoutConfig.isNookEdition)) {
      this.scene.adContainer.setVisibility(View.VISIBLE);
      this.scene.activity.runOnUiThread(new AdShowIfReady(this.scene.activity));
    }
  }
}
