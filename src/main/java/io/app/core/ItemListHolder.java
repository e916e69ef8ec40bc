/*
 * Keeps only the given list of encoders; the context, saved state and loader options are accepted
 * but not stored.
 */
package io.app.core;

import android.content.Context;
import android.os.Bundle;

import java.util.List;

public class ItemListHolder {
  public final List<ReedSolomonEncoder> items;

  public ItemListHolder(Context context, List<ReedSolomonEncoder> items, Bundle savedState, LoaderOptions loaderOptions) {
    super();

    this.items = items;
  }
}
