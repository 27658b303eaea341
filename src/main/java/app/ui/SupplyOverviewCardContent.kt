/*
 * Returns a lambda that the caller runs as column content; it fills a padded row with three
 * metrics, each showing a count followed by a suffix and drawn with its own border and glow
 * colors.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Card body of the supply overview: one row with three equally weighted metrics.
internal fun supplyOverviewCardContent(
    itemCount: Int,
    restockCount: Int,
    ledgerCount: Int,
): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.padding(18.dp),
        horizontalArrangement = Arrangement.spacedBy(9.dp),
    ) {
        // Modifier.weight comes from RowScope, so it works only inside this Row; equal weights
        // split the width left after the two 9dp gaps into thirds.
        SupplyMetric(
            "\u7528\u54c1",
            "$itemCount \u9879",
            SuppliesBorder,
            SuppliesGlow,
            Modifier.weight(1f),
        )
        // A zero restockCount still renders as "0" plus the suffix; nothing here hides a metric.
        SupplyMetric(
            "\u5f85\u8865\u8d27",
            "$restockCount \u9879",
            RestockBorder,
            RestockGlow,
            Modifier.weight(1f),
        )
        // The ledger count takes a different suffix than the other two counts.
        SupplyMetric(
            "\u6d41\u6c34",
            "$ledgerCount \u6761",
            LedgerBorder,
            LedgerGlow,
            Modifier.weight(1f),
        )
    }
}
