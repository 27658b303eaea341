/*
 * Builds the main scaffold body: the returned composable lambda applies the scaffold padding to a
 * full-size Box and shows one page chosen by currentScreen. Every piece of state belongs to the
 * caller and is passed in. The snapshot lists (entries, sheetItems, tagList, noticeList, pageList,
 * itemGroups) are handed to several pages, so one page's change shows on the others. Pages only
 * raise callbacks. Those callbacks switch tabs by writing currentScreen, store choices in the
 * MutableState holders, or call helpers such as saveBooking and toggleReminder. Each of those
 * helpers gets appContext, the repository coroutine scope and snackbarState.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

/**
 * Scaffold body that shows the page selected by [currentScreen] inside the given padding.
 */
fun MainScreenContent(
    entries: SnapshotStateList<Booking>,
    titleText: MutableState<String>,
    currentScreen: MutableState<MainTab>,
    dialogState: MutableState<ServiceItem?>,
    sheetItems: SnapshotStateList<Pet>,
    tagList: SnapshotStateList<CareRecord>,
    noticeList: SnapshotStateList<CareReminder>,
    isLoading: MutableState<Boolean>,
    inputText: MutableState<String>,
    isRefreshing: MutableState<Boolean>,
    pageList: SnapshotStateList<CareRecordSelection>,
    itemGroups: SnapshotStateList<SupplyLog>,
    isSelectionMode: MutableState<Boolean>,
    selectedEntry: MutableState<Pair<CareRecordSelection, String>?>,
    selectedItem: MutableState<Booking?>,
    settingsState: MutableState<PageType?>,
    appContext: Context,
    repository: CoroutineScope,
    snackbarState: SnackbarHostState,
    pendingItem: MutableState<Booking?>
): @Composable (PaddingValues) -> Unit = { padding: PaddingValues ->
    Box(modifier = Modifier
        .padding(padding)
        .fillMaxSize()) {
        // Reading currentScreen.value here means any write to it recomposes the Box with another
        // page. Lodge and Orders lead to Booking, and saving a booking can lead to Orders.
        when (currentScreen.value) {
            // titleText is set before the switch to Booking, because the booking page reads its title
            // from titleText.value when it is composed.
            MainTab.Lodge -> LodgePage(
                entries,
                openBookingTab = { title ->
                    titleText.value = title
                    currentScreen.value = MainTab.Booking
                },
                onServiceSelected = { selected -> dialogState.value = selected },
                onBrowseOrders = { currentScreen.value = MainTab.Orders }
            )
            // The Care page only reports events. Toggling a reminder and saving a record go to
            // toggleReminder and saveCareRecord, which get noticeList or tagList plus the context,
            // scope and snackbar host. A chosen activity type is kept in inputText, and a refresh
            // request only sets isRefreshing to true, leaving the reload to whoever observes that
            // flag.
            MainTab.Care -> CarePage(
                careItems = sheetItems,
                activityRecords = tagList,
                reminderItems = noticeList,
                onClearActivityError = {
                    isLoading.value = true
                },
                onSelectedTypeChange = { activityType ->
                    inputText.value = activityType
                },
                onRefreshCareReminders = {
                    isRefreshing.value = true
                },
                onChecked = { changedIndex, checked ->
                    toggleReminder(
                        changedIndex = changedIndex,
                        checked = checked,
                        noticeList = noticeList,
                        context = appContext,
                        scope = repository,
                        snackbarState = snackbarState
                    )
                },
                onSaveCareRecord = { stamp, activity ->
                    saveCareRecord(
                        stamp = stamp,
                        activity = activity,
                        tagList = tagList,
                        context = appContext,
                        scope = repository,
                        snackbarState = snackbarState
                    )
                }
            )
            // sheetItems is the same list that Care, Booking and Mine use. Each selection-mode change
            // flips the flag, whatever the page reports.
            MainTab.Supplies -> SuppliesPage(
                supplyItems = sheetItems,
                washOrderItems = pageList,
                supplyActivityItems = itemGroups,
                onClearActivityError = {
                    isLoading.value = true
                },
                onSelectionModeChange = {
                    isSelectionMode.value = !isSelectionMode.value
                },
                onSupplySelected = { selected ->
                    selectedEntry.value = if (selected == null) {
                        // A null selection clears selectedEntry, the same result as
                        // onSupplyDismiss.
                        null
                    } else {
                        // A non-null selection is stored with an empty String as its second
                        // component. For example, selecting record X gives selectedEntry = (X,
                        // "").
                        Pair(selected, "")
                    }
                },
                onSupplyDismiss = { _ ->
                    selectedEntry.value = null
                }
            )
            // The title is read from titleText.value during composition, so openTitleTab writing
            // titleText recomposes this page with the new title. saveBooking receives entries and
            // a callback that switches to Orders, and it decides whether to call it.
            MainTab.Booking -> bookingPage(
                sheetItems,
                title = titleText.value,
                openTitleTab = { titleText.value = it },
                openCareTab = { isLoading.value = true },
                onSaveBooking = { booking ->
                    saveBooking(
                        booking = booking,
                        entries = entries,
                        context = appContext,
                        onOpenOrders = { currentScreen.value = MainTab.Orders },
                        scope = repository,
                        snackbarState = snackbarState
                    )
                }
            )
            // Orders receives entries as openOrdersKey. onBrowseOrders switches to Booking without
            // touching titleText, so the booking page shows whatever title titleText last held.
            MainTab.Orders -> ordersPage(
                openOrdersKey = entries,
                onSelectedKeyChange = { selected -> selectedItem.value = selected },
                onAction = { action, order ->
                    if (action == "cancel") {
                        // A new launcher is built on every cancel action and then invoked with the
                        // order. For an order O it runs scopedLauncher(pendingItem, entries,
                        // selectedItem, …)(O), with pendingItem, the shared entries list and
                        // selectedItem all available to it.
                        scopedLauncher(
                            pendingOrder = pendingItem,
                            dataSource = entries,
                            context = appContext,
                            focusedOrder = selectedItem,
                            scope = repository,
                            snackbarState = snackbarState
                        ).invoke(
                            order
                        )
                    } else if (action == "details") {
                        // "details" writes the same selectedItem that onSelectedKeyChange writes.
                        // Any action string other than "cancel" or "details" does nothing.
                        selectedItem.value = order
                    }
                },
                onBrowseOrders = { currentScreen.value = MainTab.Booking }
            )
            // removePetEntries receives entries as sacks and sheetItems as cards. Because those
            // are the same snapshot lists other pages read, any change it makes to them appears
            // there on recomposition. Choosing a settings page only stores it in settingsState.
            MainTab.Mine -> minePage(
                sheetItems,
                entries = entries,
                tagList = tagList,
                onOpenCarePage = { isLoading.value = true },
                onOpenSettings = { page -> settingsState.value = page },
                onRemovePet = { selected ->
                    removePetEntries(
                        target = selected,
                        sacks = entries,
                        cards = sheetItems,
                        context = appContext,
                        scope = repository,
                        snackbarState = snackbarState
                    )
                }
            )
        }
    }
}
