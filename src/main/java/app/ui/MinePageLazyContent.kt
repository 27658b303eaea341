package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Each section is its own lazy item, so sections off screen are not composed. Their state lives in
 * the MutableState parameters owned by the caller, so scrolling a section away loses nothing.
 */
internal fun LazyListScope.MinePageLazyContent(
    visibleBookings: List<ServiceOption>,
    refreshMyBookings: () -> Unit,
    totalVisitCount: Int,
    nextBooking: ServiceOption?,
    filterKeyword: MutableState<String>,
    title: String,
    onTitleChange: (String) -> Unit,
    target: ChatLensCheckTarget,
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
    // The leading spacer is a separate item so the header can keep its own layout.
    item { Spacer(modifier = Modifier.height(14.dp)) }
    item {
        PageHeader(
            visibleBookings = visibleBookings,
            refreshMyBookings = refreshMyBookings,
            totalVisitCount = totalVisitCount,
            nextBooking = nextBooking,
            filterKeyword = filterKeyword
        )
    }
    item {
        ServiceItemSettings(
            title = title,
            onTitleChange = onTitleChange,
            target = target
        )
    }
    item {
        BookingTimeSection(
            prompts = prompts,
            newPrompt = newPrompt,
            periods = periods,
            checkMax = checkMax
        )
    }
    item {
        CountsLambda(
            weekdays = weekdays,
            rangeDays = rangeDays
        )
    }
    item {
        ContactRulesSection(
            msTeams = msTeams,
            startAddress = startAddress,
            backgroundEnabled = backgroundEnabled,
            target = target
        )
    }
    // SubmitBookingSection gets the same MutableState holders that the sections above edit, so it
    // reads their current values at submit time. Passing copies here would make submit see stale
    // input.
    item {
        SubmitBookingSection(
            primaryValue = primaryValue,
            nextBooking = nextBooking,
            secondaryValue = secondaryValue,
            target = target,
            newPrompt = newPrompt,
            checkMax = checkMax,
            rangeDays = rangeDays,
            msTeams = msTeams,
            backgroundEnabled = backgroundEnabled,
            onSubmitBooking = onSubmitBooking,
            startAddress = startAddress
        )
    }
}
