/*
 * Keeps per-element counts in a HashMap, reporting 0 for absent elements, and iterates a separate
 * element list; both reads hold one lock.
 */
package io.app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Multiset<E> implements Iterable<E> {
  public final Object lock = new Object();
  public final Map<E, Integer> counts = new HashMap<>();
  public Set<E> keys = Collections.<E>emptySet();
  public List<E> iterable = Collections.<E>emptyList();

  public int count(E object) {
    synchronized (lock) {
      return counts.containsKey(object) ? counts.get(object) : 0;
    }
  }

  @Override
  public Iterator<E> iterator() {
    synchronized (lock) {
      // The lock covers only obtaining the iterator, not the iteration that follows.
      return iterable.iterator();
    }
  }
}
