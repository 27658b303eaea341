/*
 * Renders the body of a restocking card: a header row with a cart icon, a title and a text button,
 * then one row for each of the first four items, then a line counting any items left over. The
 * caller's list is only read and `onClick` is passed straight to the header button, so the card
 * keeps no state of its own.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The `ColumnScope` receiver means this can only be called inside a column, while the inner
 * `Column` adds 16dp padding and puts 8dp between the header, the item rows and the overflow line.
 */
@Composable
internal fun ColumnScope.ShoppingListCardContent(
    items: List<CareRecordSelection>,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = Icons.Filled.ShoppingCart,
                contentDescription = null,
                tint = accentColor,
            )
            Spacer(Modifier.width(8.dp))
            // A weight of 1 lets the title take the free width, which pushes the button to the end
            // of the row.
            Text(
                text = "智能补货清单",
                modifier = Modifier.weight(1.0f),
                color = titleColor,
                fontWeight = FontWeight.Black,
            )
            // Clicks go straight to the caller's `onClick`, and the button body comes from the
            // shared `shoppingListButtonContent`.
            TextButton(
                onClick = onClick,
                content = shoppingListButtonContent,
            )
        }
        // At most four items are listed; the rest are only counted below.
        for (item in items.take(4)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(
                    Modifier
                        .size(6.dp)
                        .background(accentColor, CircleShape)
                )
                Spacer(Modifier.width(8.dp))
                // The weighted name fills the middle of the row, so the quantity label stays at
                // the right edge.
                Text(
                    text = item.name,
                    modifier = Modifier.weight(1.0f),
                    color = titleColor,
                    fontSize = 12.sp,
                )
                // `formatNumber` formats the quantity and the unit is appended with no space
                // between them.
                Text(
                    text = "剩 ${formatNumber(item.quantity)}${item.unit}",
                    color = accentColor,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
        // With 6 items, four rows are drawn and this line counts 2; with 4 or fewer items,
        // including an empty list, it is not shown.
        if (items.size > 4) {
            Text(
                text = "另有 ${items.size - 4} 项待补充",
                color = subtitleColor,
                fontSize = 11.sp,
            )
        }
    }
}
