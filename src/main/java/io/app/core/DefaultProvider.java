package io.app.core;

import io.app.core.eo2;
import io.app.core.jx1;
import io.app.core.sm5;

public final class DefaultProvider extends eo2 implements jx1 {

   public DefaultProvider() {
      super(0);
   }

   @Override
   public Object Ufyy2R() {
      return sm5.US2fMa;
   }

   public static final DefaultProvider instance = new DefaultProvider();
}
