/*
 * An immutable holder that serves one fixed value as both a Supplier and a Provider. The of method
 * rejects null, while ofNullable maps null to the shared EMPTY holder, whose get returns null.
 */
package io.app.core;


import javax.inject.Provider;
import java.util.Objects;

public final class ValueHolder3<T>
  implements Supplier<T>, Provider<T>
{
  public static final ValueHolder3<Object> EMPTY = new ValueHolder3(null);

  public final T value;

  public static <T> Provider<T> of(T instance) {
    Objects.requireNonNull(instance, "instance cannot be null");

    Provider<T> valueHolder = new ValueHolder3(instance);

    return valueHolder;
  }

  public ValueHolder3(T value) {
    this.value = value;
  }

  public static <T> Provider<T> ofNullable(T instance) {
    Provider<T> valueHolder;

    if (instance == null) {
      // Reusing EMPTY avoids a new holder for each null, and the cast has no effect at run time
      // because EMPTY's get only returns null.
      valueHolder = (Provider<T>) EMPTY;
    } else {
      valueHolder = new ValueHolder3(instance);
    }

    return valueHolder;
  }

  @Override
  public final T get() {
    return value;
  }
}
