/*
 * Wraps one call to UiComponents.minePage as a two-argument Compose function that takes a Composer
 * and a change mask. The fields hold that call's six arguments and its original change flags, so
 * each invoke replays the same call with whatever Composer the runtime passes in.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class WithdrawListContent extends Lambda implements Function2 {
   public final List<Pet> $items;
   public final List<Booking> $tags;
   public final List<CareRecord> $options;
   public final Function0<VoidValue> $onClick;
   public final Function1<PageType, VoidValue> $onSelect;
   public final Function1<Pet, VoidValue> $onChange;
   /**
    * The change mask from the original call; invoke ORs in the lowest bit and passes the result
    * through updateChangedFlags, and it ignores the mask it receives as changedArg.
    */
   public final int $$changed;

   public WithdrawListContent(int $$changed, List $items, List $tags, List $options, Function0 $onClick, Function1 $onSelect, Function1 $onChange) {
      super(2);
      this.$items = $items;
      this.$tags = $tags;
      this.$options = $options;
      this.$onClick = $onClick;
      this.$onSelect = $onSelect;
      this.$onChange = $onChange;
      this.$$changed = $$changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Number) changedArg).intValue();
      UiComponents.minePage(this.$items, this.$tags, this.$options, (Function0) this.$onClick, (Function1) this.$onSelect, (Function1) this.$onChange, composer,
              RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
      return VoidValue.instance;
   }
}
