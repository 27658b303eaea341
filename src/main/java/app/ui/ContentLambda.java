/*
 * Wraps a call to PetProfileCard as a two-argument Compose function. The constructor captures the
 * pet, the content callback and the caller's changed flags, and each invoke replays the call with
 * the composer it is given.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda extends LambdaBase implements Function2 {
   public final Pet pet;
   public final Function0<Unit> content;
   public final int changed;

   public ContentLambda(Pet pet, Function0<Unit> content, int changed) {
      super(2);
      this.pet = pet;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      ((Number) o1).intValue();
      Pet pet = this.pet;
      Function0<Unit> unit = this.content;
      // OR-ing 1 into the captured flags sets the bit Compose reads as a forced recomposition
      // before updateChangedFlags adjusts them.
      UiComponents.PetProfileCard(pet, unit, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }
}
