/*
 * Finds the main coroutine dispatcher once, during class initialization, and keeps it in a static
 * field. It sets the fast service loader property, loads the available factories, and picks the
 * one with the highest load priority. That factory then creates the dispatcher from the full
 * factory list. A failing factory, no factory or a null result throws IllegalStateException, which
 * makes class initialization fail.
 */
package io.app.core;

import java.util.Iterator;
import java.util.List;

public final class MainDispatcherLoader {

  public static final MainDispatcher mainDispatcher;

  static {
    CoroutineBuilders.systemProp("kotlinx.coroutines.fast.service.loader", true);
    MainDispatcher result;
    found: {
      try {
        List factories = SequenceCollectors.toList(SequenceBuilders.asSequence(ServiceLoaders.loadFactories()));
        Iterator iterator = factories.iterator();
        boolean hasNext = iterator.hasNext();
        result = null;
        // Pick the factory with the highest load priority.
        Object best;
        if (!hasNext) {
          best = null;
        } else {
          best = iterator.next();
          if (iterator.hasNext()) {
            // Only a strictly higher priority replaces the current best, so ties keep the earlier
            // factory. Example: priorities 0, 2, 2 select the second factory.
            int maxPriority = ((MainDispatcherFactory) best).getLoadPriority();
            do {
              Object candidate = iterator.next();
              int priority = ((MainDispatcherFactory) candidate).getLoadPriority();
              if (maxPriority < priority) {
                best = candidate;
                maxPriority = priority;
              }
            } while (iterator.hasNext());
          }
        }
        MainDispatcherFactory factory = (MainDispatcherFactory) best;
        if (factory != null) {
          try {
            // The whole loaded list is passed in, not only the chosen factory.
            result = factory.createDispatcher(factories);
          } catch (Throwable e) {
            Object hint = factory.getErrorHint();
            // The hint is appended after ". " only when the factory provides one; the original
            // throwable is kept as the cause.
            throw new IllegalStateException("Module with the Main dispatcher had failed to initialize" + (hint != null ? ". " + hint : ""), e);
          }
          if (result != null) {
            break found;
          }
        }
        // Reached when no factory was loaded or the chosen one returned null.
        throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
      } catch (Throwable throwable) {
        throw throwable;
      }
    }
    mainDispatcher = result;
  }
}
