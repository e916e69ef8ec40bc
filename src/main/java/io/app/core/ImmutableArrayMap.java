/*
 * LinkedHashMap that rejects null keys and values and can be frozen: once mutable is false, put,
 * putAll, clear and remove throw UnsupportedOperationException. EMPTY is frozen in a static block
 * right after it is created. Equality and hashing compare byte-array values by content rather than
 * by identity, so two maps holding equal arrays under equal keys are equal and hash alike.
 */
package io.app.core;
import java.nio.charset.StandardCharsets;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ImmutableArrayMap extends LinkedHashMap {
   public static final ImmutableArrayMap EMPTY = new ImmutableArrayMap();

   static {
      // Freezing happens in the static block, so any put, putAll, clear or remove call on EMPTY
      // throws.
      EMPTY.mutable = false;
   }

   public boolean mutable = true;

   /**
    * Byte arrays hash by content, starting from the length and folding in each byte times 31: {1,
    * 2} gives 2, then 63, then 1955. A result of zero becomes 1. Other objects use their own
    * hashCode, and null throws NullPointerException.
    */
   public static int computeHash(Object obj) {
      int hash;
      if (obj instanceof byte[]) {
         byte[] bytes = (byte[]) obj;
         Charset charset = StandardCharsets.UTF_8;
         int length = bytes.length;
         hash = length;
         for (int i = 0; i < length; i++) {
            hash = hash * 31 + bytes[i];
         }

         if (hash == 0) {
            hash = 1;
         }
      } else {
         hash = obj.hashCode();
      }

      return hash;
   }

   @Override
   public final Object put(Object key, Object value) {
      this.checkMutable();
      Charset charset = StandardCharsets.UTF_8;
      Objects.requireNonNull(key);
      Objects.requireNonNull(value);
      return super.put(key, value);
   }

   @Override
   public final void putAll(Map map) {
      this.checkMutable();
      // Every pair is checked for nulls before any is inserted, so a null anywhere in the argument
      // leaves this map unchanged.
      Iterator iterator = map.keySet().iterator();

      while(iterator.hasNext()) {
         Object key = iterator.next();
         Charset charset = StandardCharsets.UTF_8;
         Objects.requireNonNull(key);
         Objects.requireNonNull(map.get(key));
      }

      super.putAll(map);
   }

   public ImmutableArrayMap() {
   }

   public ImmutableArrayMap(Map map) {
      super(map);
   }

   public final void checkMutable() {
      if (!this.mutable) {
         throw new UnsupportedOperationException();
      }
   }

   @Override
   public final void clear() {
      this.checkMutable();
      super.clear();
   }

   @Override
   public final Set entrySet() {
      Set entries;
      // An empty map returns the shared immutable empty set instead of the backing entry view.
      if (this.isEmpty()) {
         entries = Collections.emptySet();
      } else {
         entries = super.entrySet();
      }

      return entries;
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj instanceof Map) {
         Map map = (Map)obj;
         // Requires the same size and, for every key here, the same key in the other map with an
         // equal value; when both values are byte arrays they are compared with Arrays.equals.
         if (this != map) {
            if (this.size() != map.size()) {
               return false;
            }

            Iterator iterator = this.entrySet().iterator();

            while (iterator.hasNext()) {
               Map.Entry entry = (Map.Entry) iterator.next();
               if (!map.containsKey(entry.getKey())) {
                  return false;
               }

               Object value = entry.getValue();
               Object otherValue = map.get(entry.getKey());
               boolean same;
               if (value instanceof byte[] && otherValue instanceof byte[]) {
                  same = Arrays.equals((byte[]) value, (byte[]) otherValue);
               } else {
                  same = value.equals(otherValue);
               }

               if (!same) {
                  return false;
               }
            }

            return true;
         } else {
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      Iterator iterator = this.entrySet().iterator();

      // Each entry adds key hash XOR value hash, so the sum does not depend on iteration order;
      // this is the Map.hashCode formula except that arrays hash by content.
      int hash = 0;
      while (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry) iterator.next();
         int keyHash = computeHash(entry.getKey());
         hash += computeHash(entry.getValue()) ^ keyHash;
      }

      return hash;
   }

   @Override
   public final Object remove(Object key) {
      this.checkMutable();
      return super.remove(key);
   }
}
