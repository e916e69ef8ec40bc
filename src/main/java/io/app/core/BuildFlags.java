/*
 * Static feature switches fixed when the class loads: the first two are always on, and the third
 * records whether the device runs API 28 or newer.
 */
package io.app.core;

import android.os.Build;

public class BuildFlags {
  public static final boolean ENABLE_FIRST;
  public static final boolean ENABLE_SECOND;
  public static final boolean IS_API_28_OR_LATER;
  static {
    int currentApiVersion = Build.VERSION.SDK_INT;
    ENABLE_FIRST = true;
    ENABLE_SECOND = true;
    IS_API_28_OR_LATER = (currentApiVersion >= 28);
  }
  public BuildFlags() {}
}
