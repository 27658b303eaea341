/*
 * Compose restart lambda that redraws the supplies page with the lists and callbacks it captured.
 * The generic Function2 entry unboxes the flags, and the typed overload calls SuppliesPage with
 * the same arguments.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SuppliesListContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final List<SupplyLog> $badges;
    public final List<CareRecordSelection> $diets;
    public final Function0<Unit> $onAddClick;
    public final Function1<CareRecordSelection, Unit> $onDeleteDiet;
    public final Function0<Unit> $onMarkDiet;
    public final Function1<CareRecordSelection, Unit> $onSelectDiet;
    public final List<Pet> $pets;
    public final int $state;

    public SuppliesListContent(List<Pet> list, List<CareRecordSelection> list2, List<SupplyLog> list3, Function0<Unit> function0, Function0<Unit> function02, Function1<? super CareRecordSelection, Unit> function1, Function1<? super CareRecordSelection, Unit> function12, int i) {
        super(2);
        this.$pets = list;
        this.$diets = list2;
        this.$badges = list3;
        this.$onAddClick = function0;
        this.$onMarkDiet = function02;
        // Narrowing the wildcard Function1 types is an unchecked cast, which has no effect at
        // runtime.
        this.$onSelectDiet = (Function1<CareRecordSelection, Unit>) function1;
        this.$onDeleteDiet = (Function1<CareRecordSelection, Unit>) function12;
        this.$state = i;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // ORs 1 into the captured flags before updateChangedFlags, so the replayed call is marked
        // as a forced recomposition.
        UiComponents.SuppliesPage(this.$pets, this.$diets, this.$badges, this.$onAddClick, this.$onMarkDiet, this.$onSelectDiet, this.$onDeleteDiet, composer, RecomposeScopeImplKt.updateChangedFlags(this.$state | 1));
    }
}
