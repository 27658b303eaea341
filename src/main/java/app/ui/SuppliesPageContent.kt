/*
 * Builds the supplies page as a series of lazy-list rows. SuppliesPageContent is a function
 * object: when invoked on a LazyListScope, it appends rows in a fixed order. The order is the add
 * section, a summary renderer, a status block, the tab row bound to queryState, the supply cards
 * or an empty state, the log header with its log rows, and finally the scope banner. The full
 * supplies list drives the summary and status rows, while the cards come from visibleSupplies. The
 * mode value is forwarded unchanged to several child contents.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Each invoke builds its rows from the values captured at construction, so the lists are read as
 * they stood when this object was created.
 */
internal class SuppliesPageContent(
    private val supplies: List<CareRecordSelection>,
    private val visibleSupplies: List<CareRecordSelection>,
    private val logs: List<SupplyLog>,
    private val onRefresh: () -> Unit,
    private val mode: Int,
    private val recommended: List<CareRecordSelection>,
    private val context: Context,
    private val queryState: MutableState<String>,
    private val onItemClick: (CareRecordSelection) -> Unit,
    private val onItemSelect: (CareRecordSelection) -> Unit,
    private val pets: List<Pet>,
    private val onSubmit: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            // Calls the content's composable invoke by hand, passing the item scope, the current
            // composer and 0.
            PantryAddItemContent(onRefresh, mode).invoke(this, currentComposer, 0)
        }
        scope.item {
            SuppliesItemRenderer(
                supplies,
                recommended,
                logs,
            ).invoke(this, currentComposer, 0)
        }
        // The status row depends on the full supplies list, not the visible one, so it can show
        // while the card list below is empty.
        if (supplies.isNotEmpty()) {
            scope.item {
                SuppliesStatusContent(
                    context = context,
                    supplies = supplies,
                )
            }
        }
        scope.item {
            SuppliesTabRow(queryState)
        }

        // Emptiness is tested on visibleSupplies, so a tab that hides every supply shows the empty
        // state with recommended items even when supplies is non-empty.
        if (visibleSupplies.isEmpty()) {
            scope.item {
                EmptySuppliesContent(
                    items = recommended,
                    onSelect = onRefresh,
                    changedFlags = mode,
                )
            }
        } else {
            // Orders by category, then by name within a category; for example (B,a), (A,z), (A,b)
            // becomes (A,b), (A,z), (B,a).
            val sortedSupplies = visibleSupplies.sortedWith(
                compareBy<CareRecordSelection> { it.category }.thenBy { it.name },
            )
            // Ids serve as lazy-list keys, which must be unique within the list; each card's click
            // and select lambdas capture their own selection.
            scope.items(sortedSupplies, key = { it.id }) { selection ->
                supplyItemCard(
                    selection,
                    { onItemClick(selection) },
                    { onItemSelect(selection) },
                )
            }
        }

        scope.item {
            SupplyLogHeader()
        }
        if (logs.isEmpty()) {
            scope.item {
                EmptySupplyLogContent()
            }
        } else {
            // At most 15 logs are listed.
            scope.items(logs.take(15), key = { it.logId }) { log ->
                SupplyLogRow(log = log)
            }
        }

        // The banner is always the last row, whatever the state of supplies or logs.
        scope.item {
            SuppliesScopeItem(
                pets = pets,
                onSelect = onSubmit,
                changedFlags = mode,
            )
        }
    }
}

// Banner explaining what counts as supplies; offers a button while there are no pets.
@Composable
private fun SuppliesScopeItem(
    pets: List<Pet>,
    onSelect: () -> Unit,
    changedFlags: Int,
) {
    // The first padding leaves a 20dp side margin outside the rounded fill, and the second pads
    // the content 14dp inside it.
    Row(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .background(
                color = bannerContainerColor,
                shape = RoundedCornerShape(18.dp),
            )
            .padding(14.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            imageVector = Icons.Filled.Info,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = primaryColor,
        )
        Spacer(Modifier.width(8.dp))
        Column {
            Text(
                "用品范围",
                color = bannerContentColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
            // The 0.76 alpha dims the body text relative to the bold title above it.
            Text(
                "用于主粮、零食、猫砂、清洁用品和玩具等日常物资，不收录药品或医疗用品。",
                color = bannerContentColor.copy(alpha = 0.76f),
                fontSize = 11.sp,
                lineHeight = 17.sp,
            )
            // The add button appears only while the pet list is empty and calls onSelect when
            // tapped.
            if (pets.isEmpty()) {
                TextButton(onClick = onSelect, contentPadding = PaddingValues(0.dp)) {
                    Text(
                        "添加宠物",
                        color = primaryColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
    }
}
