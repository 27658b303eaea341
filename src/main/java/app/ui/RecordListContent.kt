/*
 * Fills a lazy list with a filter header, followed by either one empty-state item or one card per
 * booking. The header is bound to cloudMessage, the caller's keyword state. The cards come
 * straight from visibleBookings, so any filtering is done before this function runs.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal fun LazyListScope.RecordListContent(
    visibleBookings: List<Booking>,
    cloudMessage: MutableState<String>,
    totalVisitCount: () -> Unit,
    totalCheckInCount: Int,
    selectedFlightKey: (Booking) -> Unit,
    onBindFamily: (Booking) -> Unit
) {
    item { Spacer(modifier = Modifier.height(12.dp)) }
    item {
        FilterHeaderLambda(
            keyword = cloudMessage
        )
    }
    // An empty list gives a single item whose action button calls totalVisitCount.
    if (visibleBookings.isEmpty()) {
        item {
            Box(Modifier.padding(horizontal = 20.dp, vertical = 6.dp)) {
                emptyInline("还没有托管单", "预约服务后，可以在这里查看托管进度。", "去预约", totalVisitCount)
            }
        }
    } else {
        // Keys are booking.id, so ids must be unique within the list or the lazy list throws. The
        // single contentType lets card compositions be reused.
        items(
            items = visibleBookings,
            key = { booking -> booking.id },
            contentType = { "booking_card" }
        ) { booking ->
            orderCard(
                booking,
                { selectedFlightKey(booking) },
                { onBindFamily(booking) }
            )
        }

    }
}
