/*
 * Shares one StateReader whose read checks that the holder is not null and returns whatever the
 * holder's producer supplies.
 */
package io.app.core;

public final class AwaitHelper {

  public static final StateReader instance = new StateReaderBase() {
    @Override
    public <T> T read(StateHolder<T> holder) {
      Checks.checkNotNull(holder, "<this>");
      return holder.producer.get();
    }
  };

}
