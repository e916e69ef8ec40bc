package io.app.core;
import kotlin.jvm.internal.Intrinsics;

public final class AwaitHelper {

  /**
   * Reads a holder by calling its producer on every read.
   */
  public static final StateReader instance = new StateReaderBase() {
    @Override
    public <T> T read(StateHolder<T> holder) {
      Intrinsics.checkNotNull(holder, "<this>");
      return holder.producer.get();
    }
  };

}
