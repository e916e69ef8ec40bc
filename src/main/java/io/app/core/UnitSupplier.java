package io.app.core;

/**
 * Zero-argument function whose invoke always returns the shared unit object.
 */
public final class UnitSupplier
    extends FunctionBase implements ErrorThrowable {

  public static final UnitSupplier instance = new UnitSupplier();

  public UnitSupplier() {
    super(0);
  }

  @Override
  public Object invoke() {
    return UnitObject.instance;
  }
}
