/*
 * Supplier whose index, fixed at construction, picks one of the ValueProviders factory methods
 * each time get is called. Indexes 0 to 6 map to the first through seventh providers, and any
 * other value, including a negative one, falls back to provideDefault.
 */
package app.ui;

import java.util.function.Supplier;

public final class StaticSupplier implements Supplier {
   public final int index;

   public StaticSupplier(int index) {
      this.index = index;
   }

   @Override
   public final Object get() {
      // Nothing is cached, so each call to get calls the chosen provider again.
      switch(index){
         case 0:
            return com.support.runtime.ValueProviders.provideFirst();
         case 1:
            return com.support.runtime.ValueProviders.provideSecond();
         case 2:
            return com.support.runtime.ValueProviders.provideThird();
         case 3:
            return com.support.runtime.ValueProviders.provideFourth();
         case 4:
            return com.support.runtime.ValueProviders.provideFifth();
         case 5:
            return com.support.runtime.ValueProviders.provideSixth();
         case 6:
            return com.support.runtime.ValueProviders.provideSeventh();
         default:
            return com.support.runtime.ValueProviders.provideDefault();
      }
   }
}
