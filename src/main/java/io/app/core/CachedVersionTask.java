package io.app.core;

import java.lang.reflect.InvocationTargetException;

/**
 * Task that reads a long value through reflection once, caches it, and writes it into the record.
 */
public final class CachedVersionTask extends ReflectiveTask {
  public static final Object lock = new Object();

  /**
   * Volatile so the unlocked first check sees a value written by another thread under the lock.
   */
  public static volatile Long cachedVersion = null;

  public CachedVersionTask(
      SignalContext mfcLogger,
      String logSourceName,
      String modelName,
      SignalRecord.Kind modelType,
      int mfcTimingEvent) {
    super(mfcLogger, logSourceName, modelName, modelType, mfcTimingEvent, 22);
  }

  @Override
  public final void runInvocation() throws IllegalAccessException, InvocationTargetException {
    // Ensure that if that there are multiple threads invoking this Task that we do not invoke
    // it more than once.
    if (cachedVersion == null) {
      synchronized (lock) {
        if (cachedVersion == null) {
          // The null target means the reflected method must be static. A null result leaves the
          // cache empty, so the next run invokes it again.
          cachedVersion = (Long) method.invoke(null);
        }
      }
    }
    // Holding the builder lock keeps the copy and the write below from interleaving with other
    // writers.
    synchronized (builder) {
      LiteMessage.Builder recordBuilder = builder;
      long version = cachedVersion;
      // copy the message before changing it when it was already built
      if (recordBuilder.isBuilt) {
        recordBuilder.copyOnWrite();
        // After the copy, further writes do not copy again until the record is built.
        recordBuilder.isBuilt = false;
      }
      SignalRecord.setVersion((SignalRecord) recordBuilder.instance, version);
    }
  }
}
