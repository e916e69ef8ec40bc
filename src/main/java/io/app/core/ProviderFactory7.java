/*
 * A Provider that wraps the object from its SourceProvider in an Instance bound to
 * DefaultExecutor.DEFAULT. With switchId 0 the object is cast to DebouncedScheduler and wrapped in
 * a StateResetter; any other id casts it to Holder. createFactory always builds the Holder variant
 * with id 1, and get never reads arg.
 */
package io.app.core;

public final class ProviderFactory7 implements Provider {
   public final int switchId;
   public final Object arg;
   public final SourceProvider source;

   @Override
   public final Object get() {
      switch (switchId) {
         case 0:
            StateResetter resetter = new StateResetter(
               (DebouncedScheduler)this.source.get()
            );
            return new Instance<>(resetter, DefaultExecutor.DEFAULT);
         default:
            Holder holder = (Holder)this.source.get();
            return new Instance<>(holder, DefaultExecutor.DEFAULT);
      }
   }

   public ProviderFactory7(Object arg, SourceProvider source, int switchId) {
      this.switchId = switchId;
      this.arg = arg;
      this.source = source;
   }

   public static ProviderFactory7 createFactory(Module module, SourceProvider source) {
      return new ProviderFactory7(module, source, 1);
   }
}
