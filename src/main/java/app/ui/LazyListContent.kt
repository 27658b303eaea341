/*
 * Builds a lazy list's rows in a fixed order. Header rows come first. Then comes either an
 * empty-state row or one row per pet followed by a trailing row. Navigation, contact and
 * daily-care rows close the list.
 */
package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

class LazyListContent(
    @JvmField val selectedIndex: Int,
    @JvmField val items: List<Pet>,
    @JvmField val sections: List<CareRecord>,
    @JvmField val footers: List<Booking>,
    @JvmField val onRetry: () -> Unit,
    @JvmField val onItemClick: (Pet) -> Unit,
    @JvmField val onAction: (PageType) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.apply {
            item { quickRecordInfoLambda() }
            item { stickyOrts(items, sections, footers) }
            item { Row { newReminderButtonLambda() } }
            if (items.isEmpty()) {
                item { noReminderLambda(onRetry, selectedIndex) }
            } else {
                // Keys each row by pet id so rows keep their state across reorders. Compose throws
                // if two pets share an id.
                items(items, key = { it.id }) { item ->
                    allReminderLambdaTem(item, onItemClick, selectedIndex)
                }
                item { newHolsLambda(onRetry, selectedIndex) }
            }
            item { Row { mapNavigationButtonLambda() } }
            item { pageContactInfo(onAction, selectedIndex) }
            item { dailyCareHeaderLambda() }
        }
    }
}
