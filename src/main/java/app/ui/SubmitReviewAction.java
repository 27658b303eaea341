/*
 * A two-argument action run with a rating and a review text. It derives an updated booking from
 * the captured one and stores it through UiComponents.updateEntry. It then clears the draft state
 * and shows a thank-you snackbar.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function2;

public final class SubmitReviewAction extends LambdaBase implements Function2 {
    public final CoroutineScope $navigator;
    public final MutableState<Booking> $reviewState;
    public final SnapshotStateList<Booking> $reviews;
    public final Booking $booking;
    public final Context $context;
    public final MutableState<Booking> $draftState;
    public final SnackbarHostState $snackbarState;

    public SubmitReviewAction(Booking booking, SnapshotStateList<Booking> snapshotStateList, Context context, MutableState<Booking> mutableState, MutableState<Booking> mutableState2, CoroutineScope coroutineHost, SnackbarHostState snackbarHostState) {
        super(2);
        this.$booking = booking;
        this.$reviews = snapshotStateList;
        this.$context = context;
        this.$reviewState = mutableState;
        this.$draftState = mutableState2;
        this.$navigator = coroutineHost;
        this.$snackbarState = snackbarHostState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument arrives as a boxed Number and is narrowed to int; the second must be
        // a String.
        int rating = ((Number) obj).intValue();
        String review = (String) obj2;
        RuntimeChecks.checkNotNullParameter(review, "review");
        // The captured booking, the rating and the review are passed to Booking.copy, and its
        // result is the entry written back.
        Booking updated = Booking.copy(this.$booking, 0, rating, review, 0, 53247);
        UiComponents.updateEntry(this.$context, this.$reviewState, this.$reviews, updated);
        // The draft is cleared only after the updated booking has been handed to updateEntry.
        this.$draftState.setValue(null);
        // The message reads roughly "Thanks for your review, this care has been archived". It is
        // shown through the captured coroutine scope.
        UiComponents.showSnackbar(this.$navigator, this.$snackbarState, "感谢评价，本次照护已归档");
        return VoidValue.instance;
    }
}
