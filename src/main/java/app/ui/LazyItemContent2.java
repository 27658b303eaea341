/*
 * Composes one row of a lazy list from the scope, index, composer and change flags. It looks up
 * the pet at that index and shows it as a pill. The pill is selected when the pet's id equals the
 * string in the shared selection state, and its click handler is remembered until that state or
 * the pet changes.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class LazyItemContent2 extends LambdaBase implements Function4 {
    public final List items;
    public final MutableState selectedState;

    public LazyItemContent2(List list, MutableState mutableState) {
        super(4);
        this.items = list;
        this.selectedState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int iIntValue = ((Number) obj2).intValue();
        int iIntValue2 = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        // If the caller left the scope's group (mask 14) unset, it is filled from the composer: 4
        // if the scope changed, 2 if not. For example, incoming flags 0 with an unchanged scope
        // give i = 2.
        int i = (iIntValue2 & 14) == 0 ? iIntValue2 | (((Composer) obj3).changed(lazyItemScope) ? 4 : 2) : iIntValue2;
        if ((iIntValue2 & 112) == 0) {
            i |= ((Composer) obj3).changed(iIntValue) ? 32 : 16;
        }
        // When the masked flags match 146 and the composer is skipping, the earlier output is
        // reused and the row is not rebuilt.
        if ((i & 731) == 146 && ((Composer) obj3).getSkipping()) {
            ((Composer) obj3).skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, i, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            final Pet pet = (Pet) this.items.get(iIntValue);
            int i2 = i & 14;
            final MutableState mutableState = this.selectedState;
            ((Composer) obj3).startReplaceableGroup(1885200260);
            // i2 keeps only the bits under 14, so this test always passes and the composer is
            // always asked whether the pet changed.
            if ((i2 & 112) == 0) {
                i2 |= ((Composer) obj3).changed(pet) ? 32 : 16;
            }
            if ((i2 & 721) == 144 && ((Composer) obj3).getSkipping()) {
                ((Composer) obj3).skipToGroupEnd();
            } else {
                final String label = new StringBuilder(Intrinsics.areEqual(pet.species, "\u732b\u54aa")
                        ? "\ud83d\udc31" : "\ud83d\udc36").append(" ").append(pet.name).toString();
                List<ServiceItem> services = UiComponents.services;
                boolean zAreEqual = Intrinsics.areEqual(pet.id, (String) mutableState.getValue());
                ((Composer) obj3).startReplaceableGroup(511388516);
                boolean zChanged = ((Composer) obj3).changed(mutableState) | ((Composer) obj3).changed(pet);
                Object objRememberedValue = ((Composer) obj3).rememberedValue();
                // A new handler is built when either input changed or nothing was remembered yet.
                // Otherwise the stored one is reused, so the pill does not receive a new lambda on
                // every pass.
                if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = new PetClickHandler(pet, mutableState);
                    ((Composer) obj3).updateRememberedValue(objRememberedValue);
                }
                ((Composer) obj3).endReplaceableGroup();
                UiComponents.SelectPill(label, zAreEqual, (Function0) objRememberedValue, (Composer) obj3, 0);
            }
            ((Composer) obj3).endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return VoidValue.instance;
    }
}
