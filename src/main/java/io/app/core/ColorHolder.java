/*
 * Gson-mapped holder for an int array read from the JSON key colors, exposed through a plain
 * getter and setter.
 */
package io.app.core;

import com.google.gson.annotations.SerializedName;

public class ColorHolder {

  @SerializedName("colors")
  private int[] colors;

  static {
    SessionTracker.decrypt(4189103887359616939L);
  }

  public int[] getColors() {
    return colors;
  }

  public void setColors(int[] colors) {
    this.colors = colors;
  }
}
