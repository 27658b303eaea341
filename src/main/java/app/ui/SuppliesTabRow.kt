/*
 * Shows supply category tabs in a horizontally scrolling row with 20dp side padding and 8dp gaps.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

/**
 * The content is remembered per selectedTab holder, so it is rebuilt only for a different
 * MutableState object and not when its value changes.
 */
@Composable
fun LazyItemScope.SuppliesTabRow(
    selectedTab: MutableState<String>,
) {
    // 分类标签横向列表
    LazyRow(
        contentPadding = PaddingValues(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        content = remember(selectedTab) { SuppliesTabRowContent(selectedTab) },
    )
}
