/*
 * Renders the booking confirmation card inside a Compose column and submits the booking. Each
 * composition keeps the bookingExtras entries whose names are in selectedDatesState, adds their
 * prices to the service's base price, and shows that total. The button builds a Booking from the
 * current form states, passes it to onDateSelected, and then clears expandedState. The caller owns
 * the states and shares them with this card.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Body of the booking form's summary card (BookingCardItem): what is booked, the estimated price,
 * and the submit button, which builds the Booking from the form's states and hands it to
 * onDateSelected. Submitting needs a pet, a contact and the rules confirmed.
 */
class BookingCardContent(
    private val pageIndex: Int,
    private val bookingModel: Pet?,
    private val selectedDay: Int,
    private val navigator: ServiceItem,
    private val titleState: MutableState<String>,
    private val subtitleState: MutableState<String>,
    private val selectedDatesState: MutableState<Set<String>>,
    private val dateState: MutableState<String>,
    private val expandedState: MutableState<Boolean>,
    private val onDateSelected: (Booking) -> Any?,
    private val priceState: MutableState<String>,
) : Function3<ColumnScope, Composer?, Int, Unit> {
    /**
     * This is the Function3 entry point. The composable lambda is cast to a (Composer, Int)
     * function and called with the given composer and a changed value of 0. p2 must be non-null,
     * or !! throws. The ColumnScope and p3 are not used.
     */
    override fun invoke(p1: ColumnScope, p2: Composer?, p3: Int) = (@Composable {
        val extras = bookingExtras.filter { it.first in selectedDatesState.value }
        // For example, a base price of 80 with selected extras of 20 and 30 gives 130.
        val price = navigator.price + extras.sumOf { it.second }
        val pet = bookingModel
        Column(Modifier.padding(18.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text("预约确认", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Black)
            // Shows fallback text in place of the pet name when no pet is chosen.
            Text(
                (pet?.name ?: "未选择宠物") + " · " + navigator.title + " · " + titleState.value + " " + subtitleState.value,
                color = Color.White.copy(alpha = 0.8f), fontSize = 12.sp
            )
            Text("预计 ¥$price，到店确认后支付", color = Color.White, fontWeight = FontWeight.Bold)
            // The button is enabled only when there is a pet, dateState is non-blank and
            // expandedState is true. onClick checks the pet again before building the booking.
            Button(
                onClick = {
                    if (pet != null) {
                        // The arguments are positional and must follow Booking's constructor
                        // order. The id is the current time in milliseconds as text, and the date
                        // and price texts are trimmed. The extras are joined with "、", and a fixed
                        // placeholder is used when none are chosen.
                        onDateSelected(
                            Booking(
                                System.currentTimeMillis().toString(), pet.id, pet.name, pet.species,
                                navigator.itemId, navigator.title, titleState.value, subtitleState.value, price,
                                dateState.value.trim(), priceState.value.trim(), 0, 0, "",
                                extras.joinToString("、") { it.first }.ifEmpty { "无" }, 0
                            )
                        )
                        // The enabled check reads expandedState, so clearing it disables the
                        // button and keeps a second tap from submitting the same booking.
                        expandedState.value = false
                    }
                },
                enabled = pet != null && dateState.value.isNotBlank() && expandedState.value,
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = amberColor)
            ) { Text("提交预约") }
        }
    } as (Composer, Int) -> Unit)(p2!!, 0)
}
