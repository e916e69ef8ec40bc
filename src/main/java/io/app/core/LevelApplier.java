/*
 * Passes its level, 2 unless changed, to a LevelTarget.
 */
package io.app.core;

public final class LevelApplier implements ValueConsumer {
   public int level = 2;

   @Override
   public void apply(Object target) {
      ((LevelTarget) target).setLevel(this.level);
   }
}
