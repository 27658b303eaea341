/*
 * Draws the body of a care summary card inside a column. A header row holds the title, the time of
 * the latest record and a round forward button. A row of four equally wide metrics follows, one
 * each for the feed, drink, activity and toilet counts. The record list only decides the update
 * text and whether the button is enabled. The four counts are passed in separately and are not
 * computed from the list here.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal class CareSummaryCardContent(
    private val items: List<CareRecord>,
    private val onClick: () -> Unit,
    private val title: String,
    private val feedCount: Int,
    private val drinkCount: Int,
    private val activityCount: Int,
    private val toiletCount: Int
) : Lambda<Unit>(3), Function3<ColumnScope, Composer?, Int, Unit> {

    override fun invoke(
        p1: ColumnScope,
        p2: Composer?,
        p3: Int
    ) = (@Composable {
        Column(
            modifier = Modifier.padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(15.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Weight 1f gives the text column the width left after the button is measured, so
                // the button keeps its size beside long titles.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        title + " · 今日概览",
                        color = Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Black
                    )
                    // The empty check is needed because maxOf throws on an empty list. Otherwise
                    // the largest createdAt counts as the latest record: for records created at
                    // 9:05 and 14:30 the text shows 14:30. createdAt is read as epoch milliseconds
                    // and formatted as 24-hour time in the device's default time zone.
                    val lastUpdate = if (items.isEmpty()) "今天还没有记录" else {
                        val latest = items.maxOf { it.createdAt }
                        "最后更新 ${SimpleDateFormat("HH:mm", Locale.CHINA).format(Date(latest))}"
                    }
                    Text(
                        lastUpdate,
                        color = Color.White.copy(alpha = 0.66f),
                        fontSize = 12.sp
                    )
                }
                // The button is disabled while there are no records, so onClick can only fire when
                // at least one record exists.
                IconButton(
                    onClick = onClick,
                    modifier = Modifier.background(Color.White.copy(alpha = 0.12f), CircleShape),
                    enabled = items.isNotEmpty()
                ) {
                    Icon(
                        Icons.Default.ChevronRight,
                        null,
                        tint = Color.White
                    )
                }
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Each metric has weight 1f, so the four share the row width equally after the
                // 8.dp gaps. The activity value carries a different unit suffix from the other
                // three.
                SummaryMetric("喂食", "${feedCount}次", Modifier.weight(1f))
                SummaryMetric("饮水", "${drinkCount}次", Modifier.weight(1f))
                SummaryMetric("活动", "${activityCount}分", Modifier.weight(1f))
                SummaryMetric("如厕", "${toiletCount}次", Modifier.weight(1f))
            }
        }
    } as (Composer, Int) -> Unit)(p2!!, 0)
}
