/*
 * Adds the booking form to a lazy list as seven separate items: a top spacer, then the pet,
 * service, time, counts and contact sections, then the booking card, in that fixed order. The
 * caller owns all state, and this function only passes it down. Several MutableState holders go
 * both to the section that edits them and to BookingCardItem. This lets edits made in one item
 * show up in the card.
 */
package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal fun LazyListScope.MinePageLazyContent(
    visibleBookings: List<Pet>,
    refreshMyBookings: () -> Unit,
    totalVisitCount: Int,
    nextBooking: Pet?,
    filterKeyword: MutableState<String>,
    title: String,
    onTitleChange: (String) -> Unit,
    target: ServiceItem,
    prompts: List<String>,
    newPrompt: MutableState<String>,
    periods: List<String>,
    checkMax: MutableState<String>,
    weekdays: List<Pair<String, Int>>,
    rangeDays: MutableState<Set<String>>,
    msTeams: MutableState<String>,
    startAddress: MutableState<String>,
    backgroundEnabled: MutableState<Boolean>,
    primaryValue: Int,
    secondaryValue: Int,
    onSubmitBooking: (Booking) -> Unit
) {
    item { Spacer(modifier = Modifier.height(14.dp)) }
    item {
        BookingSection("1", "选择宠物") {
            // PetSectionContent returns content that is applied to the BookingSection receiver, so
            // the pet list renders inside section one.
            PetSectionContent(visibleBookings, refreshMyBookings, totalVisitCount, nextBooking, filterKeyword)(this)
        }
    }
    item {
        // The wrapper forwards the chosen id to onTitleChange and returns VoidValue.instance as
        // the callback's result.
        BookingServiceItem(
            title,
            { id: String -> onTitleChange(id); VoidValue.instance },
            target
        ).invoke(this, currentComposer, 0)
    }
    item {
        BookingTimeSection(
            prompts,
            newPrompt,
            periods,
            checkMax
        ).invoke(this, currentComposer, 0)
    }
    // rangeDays is the same holder later handed to BookingCardItem, so days picked here reach the
    // submitted booking.
    item {
        CountsLambda(
            weekdays = weekdays,
            rangeDays = rangeDays
        )
    }
    item {
        ContactRulesSection(
            msTeams,
            startAddress,
            backgroundEnabled,
            target
        ).invoke(this, currentComposer, 0)
    }
    // BookingCardItem gets the same MutableState holders that the sections above edit, so it
    // reads their current values at submit time. Passing copies here would make submit see stale
    // input.
    item {
        // The submit lambda likewise forwards the Booking to onSubmitBooking and returns
        // VoidValue.instance.
        BookingCardItem(
            primaryValue,
            nextBooking,
            secondaryValue,
            target,
            newPrompt,
            checkMax,
            rangeDays,
            msTeams,
            backgroundEnabled,
            { booking: Booking -> onSubmitBooking(booking); VoidValue.instance },
            startAddress
        ).invoke(this, currentComposer, 0)
    }
}
