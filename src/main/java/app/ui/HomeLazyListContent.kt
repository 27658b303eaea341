package app.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer

/**
 * Builds the home screen's lazy list; the order of the item calls below is the on-screen order.
 */
class HomeLazyListContent(
    private val primaryItems: List<PetPhotoData>,
    private val secondaryItems: List<ReminderCard>,
    private val tertiaryItems: List<RecordSummary>,
    private val onRetry: () -> Unit,
    private val count: Int,
    private val searchText: MutableState<String>,
    private val header: PetPhotoData,
    private val footerItems: ArrayList<RecordSummary>,
    private val context: Context,
    private val labels: List<String?>,
    private val onLabelClick: (String?) -> Unit,
    private val onEmptyAction: () -> Unit,
    private val onSecondaryClick: (ReminderCard) -> Unit,
    private val onTertiaryClick: (RecordSummary) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item(null, null) {
            DailyCareHeader()
        }
        // With no pet photos, only the daily header and the add-pet prompt are shown, and every
        // other section is skipped.
        if (primaryItems.isEmpty()) {
            scope.item(null, null) {
                AddPetItemContent(onRetry, count).invoke(this, currentComposer, 0)
            }
        } else {
            scope.apply {
                item(null, null) {
                    SearchHeaderContent(primaryItems, searchText).invoke(
                        this,
                        currentComposer,
                        0
                    )
                }
                item(null, null) {
                    CareItemContent(
                        header,
                        footerItems,
                        context
                    ).invoke(this, currentComposer, 0)
                }
                item(null, null) {
                    QuickRecordInfo()
                }
                item(null, null) {
                    LabelRowContent(labels, onLabelClick, count).invoke(this, currentComposer, 0)
                }
                item(null, null) {
                    EmptyStateContent(onEmptyAction, count).invoke(this, currentComposer, 0)
                }
                // An empty reminder list still gets one placeholder row, so the section never
                // disappears.
                if (secondaryItems.isEmpty()) {
                    item(null, null) {
                        EmptyRemindersState()
                    }
                } else {
                    // One row per reminder; lazy list keys must be unique within the list, or
                    // Compose throws at layout.
                    items(
                        secondaryItems.size,
                        ListItemInvoker(
                            ReminderKeySelector.INSTANCE,
                            secondaryItems
                        ),
                        ListItemMapper3(NullFunction1.INSTANCE, secondaryItems),
                    ) { index ->
                        ReminderListContent(
                            secondaryItems,
                            onSecondaryClick,
                            count
                        ).invoke(this, index, currentComposer, 0)
                    }
                }
                item(null, null) {
                    RecordsSectionContent(tertiaryItems).invoke(this, currentComposer, 0)
                }
                // With no records, RecordListContent gets the label click handler instead of the
                // record one.
                if (tertiaryItems.isEmpty()) {
                    item(null, null) {
                        RecordListContent(onLabelClick, count).invoke(this, currentComposer, 0)
                    }
                } else {
                    // Records are grouped 30 per lazy item, so 65 records become 3 items of 30, 30
                    // and 5, and keys are taken per chunk.
                    val recordChunks = tertiaryItems.chunked(30)
                    items(
                        recordChunks.size,
                        ListItemInvoker2(
                            RecordChunkKeySelector.INSTANCE,
                            recordChunks
                        ),
                        MappedItemLookup(
                            NullResultLambda.INSTANCE,
                            recordChunks
                        ),
                    ) { index ->
                        ItemContent(
                            recordChunks,
                            onTertiaryClick,
                            count
                        ).invoke(this, index, currentComposer, 0)
                    }
                }
                // Always appended last, after the records or their empty state.
                item(null, null) {
                    BottomSpacer()
                }
            }
        }
    }
}
