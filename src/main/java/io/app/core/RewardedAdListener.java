/*
 * Ignores every rewarded-ad callback except close; on close it asks the owner to dispatch only
 * when the stored config type is 0 or 1.
 */
package io.app.core;

public final class RewardedAdListener implements RewardedAdCallback {
  public final EventBroadcaster owner;

  public final PreferenceStore config;

  public RewardedAdListener(final EventBroadcaster owner, final PreferenceStore config) {
    this.owner = owner;
    this.config = config;
  }

  @Override
  public final void onRewardedVideoCompleted() {}

  @Override
  public final void onAdFailed() {}

  @Override
  public final void onAdOpened() {}

  @Override
  public final void onAdReward(RewardItem item, String first, String second) {}

  @Override
  public final void onAdShown() {}

  @Override
  public final void onAdClosed() {
    int type = this.config.type;
    if (type == 0 || type == 1) {
       this.owner.dispatchOnce();
    }
  }
}
