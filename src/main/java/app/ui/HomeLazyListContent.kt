/*
 * Fills the home screen's lazy list by being invoked with a LazyListScope and adding items in a
 * fixed order. With no pets it adds only the daily-care header and a pet section given a null
 * selected pet. Otherwise it adds the pet section, care summary, quick-record info, label row, the
 * reminders block, the care-records section with its records, and a bottom spacer. The reminder
 * and record lists each fall back to a single empty-state item when empty, and all data and
 * callbacks arrive through the constructor and are only read.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Implementing Function1 lets an instance be passed wherever a LazyListScope.() -> Unit content
 * lambda is expected.
 */
class HomeLazyListContent(
    private val primaryItems: List<Pet>,
    private val secondaryItems: List<CareReminder>,
    private val tertiaryItems: List<CareRecord>,
    private val onRetry: () -> Unit,
    private val count: Int,
    private val searchText: MutableState<String>,
    private val header: Pet?,
    private val footerItems: ArrayList<CareRecord>,
    private val context: Context,
    private val labels: List<String?>,
    private val onLabelClick: (String?) -> Unit,
    private val onEmptyAction: () -> Unit,
    private val onSecondaryClick: (CareReminder) -> Unit,
    private val onTertiaryClick: (CareRecord) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // A null key and content type leave these single items identified by their position in the
        // list.
        scope.item(null, null) {
            dailyCareHeaderLambda()
        }
        // With an empty pet list the pet section still shows, with null in place of the selected
        // pet, and no other sections follow.
        if (primaryItems.isEmpty()) {
            scope.item(null, null) {
                Column(Modifier.padding(horizontal = 20.dp)) { PetSectionContent(primaryItems, onRetry, count, null, searchText)(this) }
            }
        } else {
            scope.apply {
                item(null, null) {
                    Column(Modifier.padding(horizontal = 20.dp)) { PetSectionContent(primaryItems, onRetry, count, header, searchText)(this) }
                }
                item(null, null) {
                    // A missing header gives an empty name through orEmpty rather than null; the
                    // trailing lambda builds a ShareDiaryAction from the same header and records
                    // and runs it at once.
                    careSummaryCard(header?.name.orEmpty(), footerItems) {
                        ShareDiaryAction(header, footerItems, this, context).invoke()
                    }
                }
                item(null, null) {
                    quickRecordInfoLambda()
                }
                item(null, null) {
                    LabelRowContent(labels, onLabelClick)
                }
                item(null, null) {
                    EmptyStateContent(onEmptyAction)
                }
                if (secondaryItems.isEmpty()) {
                    item(null, null) {
                        EmptyRemindersState()
                    }
                } else {
                    // Reminders are keyed by id, so ids must be unique within the list;
                    // ListItemMapper3 fills the content-type argument.
                    items(
                        secondaryItems.size,
                        { index -> secondaryItems[index].id },
                        ListItemMapper3(NullFunction1.INSTANCE, secondaryItems),
                    ) { index ->
                        LazyItemsRenderer2(
                            secondaryItems,
                            onSecondaryClick,
                            count
                        ).invoke(this, index, currentComposer, 0)
                    }
                }
                item(null, null) {
                    CareRecordsSection(tertiaryItems).invoke(this, currentComposer, 0)
                }
                if (tertiaryItems.isEmpty()) {
                    item(null, null) {
                        // The button forwards a fixed label to onLabelClick, so this empty prompt
                        // goes through the same handler as the label row.
                        emptyInline("今天还没有照护记录", "点上方的类型，记下喂食、饮水或活动。", "记录喂食") { onLabelClick("喂食") }
                    }
                } else {
                    // One lazy item per record, keyed by recordId, which must be unique in the list.
                    items(
                        tertiaryItems.size,
                        { index -> tertiaryItems[index].recordId },
                    ) { index ->
                        ItemContent(
                            tertiaryItems,
                            onTertiaryClick,
                            count
                        ).invoke(this, index, currentComposer, 0)
                    }
                }
                // A fixed 24dp gap after the last item, added only in the branch that has pets.
                item(null, null) {
                    Spacer(Modifier.height(24.dp))
                }
            }
        }
    }
}
