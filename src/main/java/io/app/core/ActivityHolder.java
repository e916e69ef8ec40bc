/*
 * Holds one Activity reference, set at construction and reassignable through the public field.
 */
package io.app.core;

import android.app.Activity;

public class ActivityHolder {

  public Activity activity;

  public ActivityHolder(
      final Activity activity) {
    this.activity = activity;
  }
}
