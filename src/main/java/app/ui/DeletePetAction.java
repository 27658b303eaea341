/*
 * Deletes a pet only when none of its bookings is still in progress; otherwise it shows a refusal
 * snackbar and leaves the data alone. invoke first scans the shared orders list for a booking with
 * the pet's id and a stage below 4. On the allowed path it removes the pet from the shared pets
 * list with ItemFilterLambda, saves the updated list through LocalDataStore.savePets using the
 * held context, and reports the removal in a snackbar launched on the held scope.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 删除宠物:删除前检查是否还有未完成的订单, 若有则不允许删除。
 */
public final class DeletePetAction extends LambdaBase implements Function1 {
    public final SnapshotStateList<Booking> orders;
    public final SnapshotStateList<Pet> pets;
    public final Context context;
    public final CoroutineScope scope;
    public final SnackbarHostState snackbarHostState;

    public DeletePetAction(SnapshotStateList<Booking> snapshotStateList, SnapshotStateList<Pet> snapshotStateList2, Context context, CoroutineScope coroutineHost, SnackbarHostState snackbarHostState) {
        super(1);
        orders = snapshotStateList;
        pets = snapshotStateList2;
        this.context = context;
        scope = coroutineHost;
        this.snackbarHostState = snackbarHostState;
    }

    public final Object invoke(Object o) {
        Pet pet = (Pet) o;
        boolean hasActiveOrder = false;
        Iterable<Booking> orders= this.orders;
        // An empty Collection skips straight to "no active order" without creating an iterator; an
        // Iterable that is not a Collection is always iterated.
        if( !(orders instanceof Collection)||!((Collection<?>) orders).isEmpty()){Iterator<Booking> orderIterator = orders.iterator();
            do { if (!orderIterator.hasNext()) {
                hasActiveOrder = false; break; }
                Booking order =orderIterator.next();
                // Intrinsics.areEqual is null-aware, so a booking and a pet that both have a null
                // id also count as a match.
                if (Intrinsics.areEqual(order.petId, pet.id)) {
                    int id=order.stage;
                    // Only stages below 4 block deletion: for example, stage 3 keeps the pet,
                    // while stage 4 or higher lets the loop continue to the next booking.
                    if(id< 4) {
                        hasActiveOrder = true; break; }
                }
            }
            while (!hasActiveOrder);
        }else{hasActiveOrder =false;}
        if (hasActiveOrder) {
            UiComponents.showSnackbar(scope,snackbarHostState,"该宠物还有进行中的托管单，暂不能删除");
        }else{
            CollectionsKt.removeAll(pets, new ItemFilterLambda(pet));
            // The save runs after the in-memory removal, so the stored list matches the list the
            // UI shows.
            LocalDataStore.savePets(context,pets);
            UiComponents.showSnackbar(scope,snackbarHostState,"已移除 "+pet.name+" 的资料");}
        return VoidValue.instance;
    }
}
