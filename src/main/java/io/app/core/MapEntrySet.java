/*
 * Read-only entry set over a FrozenMap. Iteration, read-only iteration and copying all go through
 * the list that createAsList builds, while size returns the stored count without consulting the
 * map.
 */
package io.app.core;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends FrozenSet {
   public final transient FrozenMap map;
   public final transient Object[] entries;
   public final transient int size;

   public MapEntrySet(FrozenMap map, Object[] entries, int size) {
      this.map = map;
      this.entries = entries;
      this.size = size;
   }

   @Override
   public final int copyInto(Object[] target, int offset) {
      return this.asList().copyInto(target, offset);
   }

   @Override
   public final boolean contains(Object object) {
      // Matches only a Map.Entry whose value is non-null and equals the map's value for that key,
      // so an entry with a null value is never contained.
      if (object instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry)object;
         Object key = entry.getKey();
         Object value = entry.getValue();
         if (value != null && value.equals(this.map.get(key))) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final FrozenList createAsList() {
      return new EntryList(this);
   }

   @Override
   public final Iterator iterator() {
      return this.asList().listIterator(0);
   }

   @Override
   public final ReadOnlyIterator readOnlyIterator() {
      return this.asList().listIterator(0);
   }

   @Override
   public final int size() {
      return this.size;
   }

   protected boolean isPartialView() {
      throw new AbstractMethodError();
   }
}
