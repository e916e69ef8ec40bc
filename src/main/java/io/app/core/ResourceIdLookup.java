/*
 * Single lookup from a resource name to an int index.
 */
package io.app.core;

public interface ResourceIdLookup {
  int lookupIndex(String resourceName);
}
