/*
 * Supplies the column content of a booking section: a horizontal row built from the time slots and
 * the selected-slot state, a caption, then a horizontal row of date pills bound to the
 * selected-date state. Selection lives in the two MutableState values passed in, so a click writes
 * to state and every reader of that state sees the new value on the next composition.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal class BookingSectionContent(
    private val timeSlots: List<String>,
    private val selectedSlot: MutableState<String>,
    private val dates: List<String>,
    private val selectedDate: MutableState<String>
) : Lambda<Unit>(3), Function3<ColumnScope, Composer?, Int, Unit> {
    override fun invoke(
        p1: ColumnScope,
        p2: Composer?,
        p3: Int
    ) = (@Composable {
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The slot row's items come from BookingRowBuilder, run against this LazyRow's list
            // scope with the slot list and the slot selection state.
            BookingRowBuilder(timeSlots, selectedSlot).invoke(this)
        }
        Text(
            "可预约时段",
            color = subtitleColor,
            fontSize = 12.sp,
            modifier = Modifier.padding(
                top = 13.dp,
                bottom = 8.dp
            )
        )
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // A pill shows as selected when its date equals selectedDate.value, and a tap stores
            // that date, so pills with that date become selected. A null item is shown and stored
            // as an empty string.
            this@LazyRow.items(dates) { item: String? ->
                SelectPill(item.orEmpty(), selectedDate.value == item, onClick = {
                    selectedDate.value = item.orEmpty()
                })
            }
        }
    } as (Composer, Int) -> Unit)(p2!!, 0)
}
