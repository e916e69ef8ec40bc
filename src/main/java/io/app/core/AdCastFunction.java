package io.app.core;


import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class AdCastFunction extends Lambda implements Function1 {
  public static final AdCastFunction INSTANCE = new AdCastFunction();

  public AdCastFunction() {
    super(1);
  }

  /**
   * Passes the element on only when it is an AdCastElement.
   */
  @Override
  public Object invoke(Object obj) {
    CoroutineContext.Element element = (CoroutineContext.Element) obj;
    if (element instanceof AdCastElement) {
      return (AdCastElement) element;
    } else {
      // Any other element type maps to null rather than throwing.
      return null;
    }
  }
}
