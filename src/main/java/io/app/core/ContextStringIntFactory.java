/*
 * Builds a new NamedStore on each get call from the values its three providers return, read in the
 * order context, string, integer.
 */
package io.app.core;

import android.content.Context;

public final class ContextStringIntFactory implements ValueProvider {
  public final ValueProvider<Context> contextProvider;

  public final ValueProvider<String> stringProvider;

  public final ValueProvider<Integer> intProvider;

  public ContextStringIntFactory(ValueProvider<Context> contextProvider,
      ValueProvider<String> stringProvider, ValueProvider<Integer> intProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.intProvider = intProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    String string = stringProvider.get();
    // Unboxing with intValue throws NullPointerException if the integer provider returns null.
    int intValue = intProvider.get().intValue();
    return new NamedStore(context, string, intValue);
  }
}
