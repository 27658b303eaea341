/*
 * Renders a booking section as column content: a vertical list of service choices followed by a
 * rounded card summarising the current service. Compose calls invoke with the Composer for the
 * current composition, and invoke runs the inner composable with it. The selected entry comes in
 * through selectedId, and clicks go back out through onSelect.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * service feeds only the summary card, so the card does not follow which list entry is selected.
 */
class BookingSectionContent3(
    private val selectedId: String,
    private val onSelect: (String) -> Unit,
    private val service: ServiceItem,
) : Function3<ColumnScope, Composer?, Int, Unit> {

    /**
     * The composable lambda is cast to its (Composer, Int) form and called with p2 and a flags
     * value of 0; a null p2 throws at the !! before anything is drawn.
     */
    override fun invoke(p1: ColumnScope, p2: Composer?, p3: Int) = (@Composable {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            content = {
                for (item in services) {
                    // An entry is selected when its itemId equals selectedId, so no entry is
                    // highlighted when nothing matches, and all entries sharing that id are
                    // highlighted; a click passes the item to onSelect through ProviderInvoker.
                    ServiceChoice(
                        item = item,
                        selected = item.itemId == selectedId,
                        onClick = { ProviderInvoker(onSelect, item).invoke() },
                    );
                }
                Column(
                    modifier = Modifier.fillMaxWidth().background(cardColor, RoundedCornerShape(16.dp)).padding(12.dp),
                    verticalArrangement = Arrangement.Top,
                    content = {
                        Text(
                            text = "当前服务包含",
                            color = bannerContainerColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                        );
                        Text(
                            text = service.included.joinToString(" · "),
                            color = bannerContainerColor.copy(alpha = .75f),
                            fontSize = 11.sp,
                            lineHeight = 17.sp,
                        );
                        Text(
                            text = "适合：${service.suitable}",
                            color = bannerContainerColor.copy(alpha = .75f),
                            fontSize = 11.sp,
                            lineHeight = 17.sp,
                        );
                    },
                );
            },
        );
    } as (Composer, Int) -> Unit)(p2!!, 0)
}
