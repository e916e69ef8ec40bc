/*
 * A one-argument function that takes a scope element and returns it when it is an AdCastElement,
 * and null for any other element.
 */
package io.app.core;

public final class AdCastFunction extends LambdaBase implements ContinuationBlock {
  public static final AdCastFunction INSTANCE = new AdCastFunction();

  public AdCastFunction() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    ScopeContext.Element element = (ScopeContext.Element) obj;
    if (element instanceof AdCastElement) {
      return (AdCastElement) element;
    } else {
      return null;
    }
  }
}
