/*
 * Hosts the pet-lodge UI in Compose; the activity sets its theme before super.onCreate and then
 * installs the shared content lambda. MaoWangApp keeps every persisted list in a remembered
 * snapshot list loaded once from LocalDataStore. Small nullable or boolean states say which dialog
 * or settings page is open. Pages write those states, and the matching dialog composable below is
 * shown while its state is set. The add and edit dialogs collect input in their own remembered
 * states. On confirm they hand it to an action object or update and save a list directly, then
 * close by resetting their state and report through the snackbar.
 */
package cn.lorrerel.mwxg.ui

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ui.AboutSettingsPage
import app.ui.Booking
import app.ui.ButtonLabelContent
import app.ui.CareRecordSelection
import app.ui.ConsumeStateLambda
import app.ui.DetailBlockContent
import app.ui.DetailBlockContent2
import app.ui.FeedbackSaver
import app.ui.FilterChipItemsBlock
import app.ui.HintTextComposable
import app.ui.ItemConsumeAction
import app.ui.LazyItemsContent4
import app.ui.LazyRowItems
import app.ui.LocalDataStore
import app.ui.MainScreenContent
import app.ui.MainTab
import app.ui.NavBarContent
import app.ui.PageType
import app.ui.Pet
import app.ui.PetListItemContent
import app.ui.ProgressStepAction
import app.ui.ReminderAddAction
import app.ui.RowItemsBuilder
import app.ui.RestockLabelSetter
import app.ui.SaveRecordAction
import app.ui.ServiceDetailDialogContent
import app.ui.ServiceItem
import app.ui.SetIntStateLambda
import app.ui.SettingsPageFrame
import app.ui.StateTextUpdater
import app.ui.TextStateUpdater
import app.ui.TextStateUpdater2
import app.ui.SubmitAction
import app.ui.SubmitAction2
import app.ui.SubmitLambda
import app.ui.SubmitRecordAction
import app.ui.SubmitReportAction
import app.ui.SubmitReviewAction
import app.ui.SupplyChangeContent
import app.ui.TextLengthLimiter
import app.ui.TextLimit100Listener
import app.ui.TextLimit300Listener
import app.ui.TextLimitHandler
import app.ui.VoidValue
import app.ui.backgroundColor
import app.ui.bookingDays
import app.ui.cardColor
import app.ui.colorSage
import app.ui.defaultContentLambda
import app.ui.detailBlock
import app.ui.getStatusText
import app.ui.primaryColor
import app.ui.amberColor
import app.ui.services
import app.ui.showSnackbar
import app.ui.subtitleColor
import app.ui.supplyCategories
import app.ui.titleColor
import app.ui.updateEntry
import kotlinx.coroutines.CoroutineScope

/** The pet-lodge app's activity: its content is AppScreen, the lodge theme around MaoWangApp. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the window created during creation uses this theme.
        setTheme(R.style.Theme_MaoWangXiaoGuan)
        super.onCreate(savedInstanceState)
        // The composition comes from the shared lambda in defaultContentLambda, so the activity
        // itself keeps no state.
        setContent(content = defaultContentLambda)
    }
}

/**
 * The root: every list the pages share, loaded from LocalDataStore, the Scaffold with the current
 * page (MainScreenContent), the bottom navigation (NavBarContent) and the snackbar, and the dialogs
 * and settings pages that the pages open through the states handed to MainScreenContent.
 */
@Composable
fun MaoWangApp() {
    // The context and scope are passed down so that dialogs can save to storage and launch
    // snackbar messages.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snackbarState = remember { SnackbarHostState() }
    val currentScreen = remember { mutableStateOf(MainTab.Lodge) }
    // Each list is loaded only on first composition, since remember has no key. After that it
    // lives as a SnapshotStateList, so adding or replacing an entry recomposes its readers without
    // reloading.
    val pets = remember { LocalDataStore.loadPets(context).toMutableStateList() }
    val bookings = remember { LocalDataStore.loadBookings(context).toMutableStateList() }
    val records = remember { LocalDataStore.loadCareRecords(context).toMutableStateList() }
    val reminders = remember { LocalDataStore.loadReminders(context).toMutableStateList() }
    val supplies = remember { LocalDataStore.loadSupplies(context).toMutableStateList() }
    val supplyLogs = remember { LocalDataStore.loadSupplyLogs(context).toMutableStateList() }
    // The service the booking page starts with, by itemId.
    val titleText = remember { mutableStateOf(services[0].itemId) }
    // Non-null opens ServiceDetailDialog for that service; null means the dialog is closed.
    val serviceDetail = remember { mutableStateOf<ServiceItem?>(null) }
    val showAddPet = remember { mutableStateOf(false) }
    // The care record type being added; "" (or null, as SaveRecordAction leaves it) when none.
    val recordType = remember { mutableStateOf("") }
    val showAddReminder = remember { mutableStateOf(false) }
    val showAddSupply = remember { mutableStateOf(false) }
    // Pairs the supply with the chosen action; null hides SupplyChangeDialog.
    val supplyChange = remember { mutableStateOf<Pair<CareRecordSelection, String>?>(null) }
    val openBooking = remember { mutableStateOf<Booking?>(null) }
    // A non-null page draws a settings overlay on top of the Scaffold inside the same Box.
    val settingsPage = remember { mutableStateOf<PageType?>(null) }
    val reviewBooking = remember { mutableStateOf<Booking?>(null) }

    // The Box lets a settings page cover the Scaffold completely, because it is drawn later in the
    // same box.
    Box(Modifier.fillMaxSize()) {
        Scaffold(
            containerColor = backgroundColor,
            snackbarHost = { SnackbarHost(snackbarState) },
            bottomBar = {
                NavigationBar(containerColor = Color.White) { NavBarContent(currentScreen).invoke(this, currentComposer, 0) }
            },
            content = MainScreenContent(
                bookings, titleText, currentScreen, serviceDetail, pets, records, reminders, showAddPet,
                recordType, showAddReminder, supplies, supplyLogs, showAddSupply, supplyChange, openBooking,
                settingsPage, context, scope, snackbarState, reviewBooking
            )
        )
        val page = settingsPage.value
        if (page != null) {
            // While a page is shown, back closes it instead of leaving the activity; the handler
            // leaves composition once the page is null again.
            BackHandler { settingsPage.value = null }
            when (page) {
                PageType.About -> AboutSettingsPage { settingsPage.value = null }
                PageType.Feedback -> FeedbackSettingsPage(context, scope, snackbarState) { settingsPage.value = null }
                else -> SettingsPageFrame(if (page == PageType.Privacy) "隐私协议" else "用户协议", { settingsPage.value = null }) {
                    Text(if (page == PageType.Privacy) PRIVACY_TEXT else AGREEMENT_TEXT, color = colorSage, fontSize = 14.sp, lineHeight = 22.sp)
                }
            }
        }
    }

    serviceDetail.value?.let { service ->
        ServiceDetailDialog(service, { serviceDetail.value = null }) {
            // Booking from the detail closes it, preselects this service by itemId for the booking
            // page, and switches the tab to Booking.
            serviceDetail.value = null
            titleText.value = service.itemId
            currentScreen.value = MainTab.Booking
        }
    }
    // Opening a booking and reviewing one use separate states, so both dialogs can be composed at
    // once; each dismiss clears only its own state.
    openBooking.value?.let { booking ->
        BookingDetailDialog(booking, bookings, context, openBooking, reviewBooking, scope, snackbarState)
    }
    reviewBooking.value?.let { booking ->
        ReviewDialog(booking, bookings, context, openBooking, reviewBooking, scope, snackbarState)
    }
    supplyChange.value?.let { change ->
        SupplyChangeDialog(change.first, change.second, supplies, supplyLogs, supplyChange, context, scope, snackbarState)
    }
    // Each add dialog is composed only while its flag is true. Its remembered input is therefore
    // dropped when the flag is cleared, and it starts empty the next time.
    if (showAddPet.value) AddPetDialog(pets, showAddPet, context, scope, snackbarState)
    if (showAddReminder.value) AddReminderDialog(pets, reminders, showAddReminder, context, scope, snackbarState)
    if (showAddSupply.value) AddSupplyDialog(supplies, showAddSupply, context, scope, snackbarState)
    // Read once into a local so the check and the dialog receive the same value; only a non-empty
    // type opens AddCareRecordDialog, which takes its title and unit from it.
    val type: String? = recordType.value
    if (!type.isNullOrEmpty()) AddCareRecordDialog(type, pets, records, recordType, context, scope, snackbarState)
}

/**
 * Fixed texts for the privacy and agreement settings pages.
 */
private const val PRIVACY_TEXT = "猫汪小馆不收集、不上传您的个人信息。宠物档案、托管单、照护记录、生活提醒、用品和反馈都只保存在本机，卸载应用后一并删除。"
private const val AGREEMENT_TEXT = "预约以到店签到为准，请按入馆要求准备疫苗与驱虫记录。照护记录仅为日常生活记录，不作为诊疗或处置依据。"

@Composable
fun ServiceDetailDialog(service: ServiceItem, onDismiss: () -> Unit, onBook: () -> Unit) {
    // usePlatformDefaultWidth false lets the Surface size itself to 94% of the width and 90% of
    // the height instead of the platform dialog width.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(Modifier.fillMaxWidth(0.94f).fillMaxHeight(0.9f), shape = RoundedCornerShape(26.dp), color = backgroundColor) {
            // The content object is built with the dismiss and book callbacks and then called as a
            // composable.
            ServiceDetailDialogContent(service, onDismiss, 0, onBook)()
        }
    }
}

@Composable
fun BookingDetailDialog(
    booking: Booking,
    bookings: SnapshotStateList<Booking>,
    context: Context,
    openBooking: MutableState<Booking?>,
    reviewBooking: MutableState<Booking?>,
    scope: CoroutineScope,
    snackbarState: SnackbarHostState
) {
    // The first three checklist items are required before check-in.
    val prepared = booking.prepMask and 7 == 7
    Dialog(onDismissRequest = { openBooking.value = null }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(Modifier.fillMaxWidth(0.94f), shape = RoundedCornerShape(26.dp), color = backgroundColor) {
            Column(Modifier.verticalScroll(rememberScrollState()).padding(vertical = 16.dp)) {
                Row(Modifier.padding(start = 20.dp, end = 8.dp)) {
                    Column(Modifier.weight(1f)) {
                        Text(booking.petName + " · " + booking.serviceName, color = titleColor, fontSize = 20.sp, fontWeight = FontWeight.Black)
                        Text(booking.day + " " + booking.time + " · " + getStatusText(booking.stage), color = subtitleColor, fontSize = 12.sp)
                    }
                    IconButton(onClick = { openBooking.value = null }) { Icon(Icons.Filled.Close, "关闭") }
                }
                // Progress is (stage + 1) / 5, so stage 0 shows 20% and stage 4 a full bar.
                LinearProgressIndicator(
                    progress = { (booking.stage + 1) / 5f },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 10.dp).height(6.dp),
                    color = amberColor,
                    trackColor = cardColor
                )
                detailBlock("托管信息") { DetailBlockContent(booking).invoke(this, currentComposer, 0) }
                detailBlock("入馆准备") {
                    DetailBlockContent2(booking, { index: Int ->
                        // Bit 32768 of the mask is prepMask: every other field is kept.
                        val updated = Booking.copy(booking, 0, 0, null, booking.prepMask xor (1 shl index), 32767)
                        // The dialog is drawn from openBooking's value in MaoWangApp, so it shows
                        // the copied booking only once openBooking holds it.
                        updateEntry(context, openBooking, bookings, updated)
                        VoidValue.instance
                    }, 0, prepared).invoke(this, currentComposer, 0)
                }
                // The action button stays until a booking is both at stage 4 and rated; a rated
                // booking at stage 4 shows its stars and review instead.
                if (booking.stage < 4 || booking.rating == 0) {
                    // At stage 0 the button needs the three preparation items before it can
                    // advance; at every later stage it is enabled.
                    Button(
                        onClick = { ProgressStepAction(booking, bookings, context, openBooking, reviewBooking, scope, snackbarState).invoke() },
                        enabled = booking.stage != 0 || prepared,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 10.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = if (booking.stage == 4) cardColor else primaryColor)
                    ) { ButtonLabelContent(booking).invoke(this, currentComposer, 0) }
                } else {
                    // repeat draws one star per rating point, so a rating of 4 gives four stars.
                    Text("评价：" + "★".repeat(booking.rating) + " " + booking.review, color = colorSage, modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp))
                }
            }
        }
    }
}

@Composable
fun ReviewDialog(
    booking: Booking,
    bookings: SnapshotStateList<Booking>,
    context: Context,
    openBooking: MutableState<Booking?>,
    reviewBooking: MutableState<Booking?>,
    scope: CoroutineScope,
    snackbarState: SnackbarHostState
) {
    // Keyed on booking.id, so reviewing another booking starts over at 5 stars with an empty text.
    val rating = remember(booking.id) { mutableStateOf(5) }
    val review = remember(booking.id) { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = { reviewBooking.value = null },
        title = { Text("评价本次服务") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row {
                    // Each star button sets the rating to its own number, and stars up to the
                    // rating are drawn filled, so choosing 3 fills stars 1 to 3.
                    for (star in 1..5) {
                        IconButton(onClick = { SetIntStateLambda(rating, star).invoke() }) {
                            Icon(if (star <= rating.value) Icons.Filled.Star else Icons.Filled.StarBorder, "$star 星", tint = amberColor)
                        }
                    }
                }
                OutlinedTextField(
                    value = review.value,
                    onValueChange = { TextLimit100Listener(review).invoke(it) },
                    label = { Text("说说这次的照护体验") },
                    minLines = 3
                )
            }
        },
        confirmButton = {
            TextButton(onClick = {
                SubmitLambda({ stars: Int, text: String ->
                    SubmitReviewAction(booking, bookings, context, openBooking, reviewBooking, scope, snackbarState).invoke(stars, text)
                    VoidValue.instance
                }, rating, review).invoke()
            }) { Text("提交评价") }
        },
        dismissButton = { TextButton(onClick = { reviewBooking.value = null }) { Text("稍后") } }
    )
}

/** Consume or restock a supply; action is "消耗", "补货" or "" until one is chosen. */
@Composable
fun SupplyChangeDialog(
    item: CareRecordSelection,
    action: String,
    supplies: SnapshotStateList<CareRecordSelection>,
    supplyLogs: SnapshotStateList<app.ui.SupplyLog>,
    supplyChange: MutableState<Pair<CareRecordSelection, String>?>,
    context: Context,
    scope: CoroutineScope,
    snackbarState: SnackbarHostState
) {
    // Keyed on item.id, so switching to another supply clears the amount and note, while switching
    // between consume and restock keeps them.
    val amount = remember(item.id) { mutableStateOf("") }
    val note = remember(item.id) { mutableStateOf("") }
    // Recording is allowed only when an action is chosen and the amount parses to a number above
    // 0; "abc", "0" or "-2" keep the button disabled.
    AlertDialog(
        onDismissRequest = { supplyChange.value = null },
        title = { Text(item.name + " · 剩 " + app.ui.formatNumber(item.quantity) + item.unit) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // A pill is drawn selected when action equals its label, so while action is
                    // still empty neither is.
                    app.ui.SelectPill("消耗", action == "消耗") { ConsumeStateLambda(supplyChange).invoke(item) }
                    app.ui.SelectPill("补货", action == "补货") { RestockLabelSetter(supplyChange).invoke(item) }
                }
                OutlinedTextField(
                    value = amount.value,
                    onValueChange = { TextStateUpdater2(amount).invoke(it) },
                    label = { Text("数量（" + item.unit + "）") },
                    singleLine = true
                )
                OutlinedTextField(
                    value = note.value,
                    onValueChange = { note.value = it },
                    label = { Text("备注") },
                    placeholder = { SupplyChangeContent(action).invoke(currentComposer, 0) }
                )
            }
        },
        confirmButton = {
            val value = amount.value.toDoubleOrNull()
            TextButton(enabled = action.isNotEmpty() && value != null && value > 0, onClick = {
                SubmitAction2({ change: Double, text: String ->
                    ItemConsumeAction(supplies, action, context, supplyLogs, item, scope, snackbarState, supplyChange).invoke(change, text)
                    // The fallback to 0.0 only satisfies the type, because the button is disabled
                    // whenever value is null.
                    VoidValue.instance
                }, value ?: 0.0, note).invoke()
            }) { Text("记录") }
        },
        dismissButton = { TextButton(onClick = { supplyChange.value = null }) { Text("取消") } }
    )
}

/**
 * Choice lists for the pet dialog; the first entry of each is the preselected value.
 */
private val petSpecies = listOf("猫咪", "狗狗")
private val petTemperaments = listOf("亲人", "胆小", "活泼", "慢热")

@Composable
fun AddPetDialog(pets: SnapshotStateList<Pet>, showAddPet: MutableState<Boolean>, context: Context, scope: CoroutineScope, snackbarState: SnackbarHostState) {
    val name = remember { mutableStateOf("") }
    val species = remember { mutableStateOf(petSpecies[0]) }
    val age = remember { mutableStateOf("") }
    val temperament = remember { mutableStateOf(petTemperaments[0]) }
    val careNote = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = { showAddPet.value = false },
        title = { Text("添加宠物") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(name.value, { TextLengthLimiter(name).invoke(it) }, label = { Text("名字") }, singleLine = true)
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // items receives only the count, and LazyItemsContent4 gets the whole list and
                    // the selection state and picks its entry by index.
                    items(petSpecies.size) { index -> LazyItemsContent4(petSpecies, species).invoke(this, index, currentComposer, 0) }
                }
                // Age stays free text cut to 10 characters and is not parsed as a number here.
                OutlinedTextField(age.value, { age.value = it.take(10) }, label = { Text("年龄") }, singleLine = true)
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), content = { LazyRowItems(petTemperaments, temperament).invoke(this) })
                OutlinedTextField(careNote.value, { TextLimitHandler(careNote).invoke(it) }, label = { Text("照护备注") })
            }
        },
        confirmButton = {
            TextButton(enabled = name.value.isNotBlank(), onClick = {
                SubmitRecordAction({ pet: Pet ->
                    pets.add(pet)
                    LocalDataStore.savePets(context, pets)
                    showAddPet.value = false
                    showSnackbar(scope, snackbarState, "已添加 " + pet.name + " 的资料")
                    VoidValue.instance
                }, name, species, age, temperament, careNote).invoke()
            }) { Text("保存") }
        },
        dismissButton = { TextButton(onClick = { showAddPet.value = false }) { Text("取消") } }
    )
}

@Composable
fun AddReminderDialog(
    pets: List<Pet>,
    reminders: SnapshotStateList<app.ui.CareReminder>,
    showAddReminder: MutableState<Boolean>,
    context: Context,
    scope: CoroutineScope,
    snackbarState: SnackbarHostState
) {
    // Starts at the first pet's id, or at an empty id when there are no pets; that matches no pet
    // and keeps creating disabled.
    val petId = remember { mutableStateOf(pets.firstOrNull()?.id.orEmpty()) }
    val title = remember { mutableStateOf("") }
    // Read once each time the dialog enters composition, and its first day is the default due
    // date.
    val days = remember { bookingDays }
    val dueDate = remember { mutableStateOf(days[0]) }
    val note = remember { mutableStateOf("") }
    // Looked up on every recomposition, so choosing another pet chip updates it; null disables the
    // create button.
    val pet = pets.firstOrNull { it.id == petId.value }
    AlertDialog(
        onDismissRequest = { showAddReminder.value = false },
        title = { Text("新建生活提醒") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // With no pets the chip row is empty and create stays disabled, because pet is
                // null.
                if (pets.isEmpty()) Text("先在「我的」里添加宠物", color = subtitleColor)
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), content = { RowItemsBuilder(pets, petId).invoke(this) })
                OutlinedTextField(title.value, { TextStateUpdater(title).invoke(it) }, label = { Text("提醒事项，如驱虫、洗澡") }, singleLine = true)
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), content = { LazyRowItems(days, dueDate).invoke(this) })
                OutlinedTextField(note.value, { StateTextUpdater(note).invoke(it) }, label = { Text("备注") })
            }
        },
        confirmButton = {
            TextButton(enabled = pet != null && title.value.isNotBlank(), onClick = {
                SubmitReportAction(pet, { reminder: app.ui.CareReminder ->
                    ReminderAddAction(reminders, context, showAddReminder, scope, snackbarState).invoke(reminder)
                    VoidValue.instance
                }, title, dueDate, note).invoke()
            }) { Text("创建") }
        },
        dismissButton = { TextButton(onClick = { showAddReminder.value = false }) { Text("取消") } }
    )
}

/** Units of the care record types. */
private fun careUnit(type: String): String = when (type) {
    "喂食" -> "g"
    "饮水" -> "ml"
    "活动" -> "分钟"
    "体重" -> "kg"
    "如厕" -> "次"
    else -> ""
}

@Composable
fun AddCareRecordDialog(
    type: String,
    pets: List<Pet>,
    records: SnapshotStateList<app.ui.CareRecord>,
    recordType: MutableState<String>,
    context: Context,
    scope: CoroutineScope,
    snackbarState: SnackbarHostState
) {
    // Only petId is unkeyed. amount and note are keyed on type, so they are cleared if the type
    // changes while the dialog stays open.
    val petId = remember { mutableStateOf(pets.firstOrNull()?.id.orEmpty()) }
    val amount = remember(type) { mutableStateOf("") }
    val note = remember(type) { mutableStateOf("") }
    // The same lookup as in the reminder dialog: an id that matches no pet leaves pet null and
    // saving disabled.
    val pet = pets.firstOrNull { it.id == petId.value }
    AlertDialog(
        onDismissRequest = { recordType.value = "" },
        title = { Text("记录" + type) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                if (pets.isEmpty()) Text("先在「我的」里添加宠物", color = subtitleColor)
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(pets.size) { index -> PetListItemContent(pets, petId).invoke(this, index, currentComposer, 0) }
                }
                // A type that careUnit does not list gets no amount field, and the empty unit
                // string is what SubmitAction receives for it.
                if (careUnit(type).isNotEmpty()) {
                    OutlinedTextField(amount.value, { TextStateUpdater2(amount).invoke(it) }, label = { Text("数量（" + careUnit(type) + "）") }, singleLine = true)
                }
                OutlinedTextField(
                    value = note.value,
                    onValueChange = { StateTextUpdater(note).invoke(it) },
                    label = { Text("备注") },
                    placeholder = { HintTextComposable(type).invoke(currentComposer, 0) }
                )
            }
        },
        confirmButton = {
            TextButton(enabled = pet != null, onClick = {
                SubmitAction(amount, note, pet, type, careUnit(type), { record: app.ui.CareRecord ->
                    SaveRecordAction(records, context, recordType, scope, snackbarState).invoke(record)
                    VoidValue.instance
                }).invoke()
            }) { Text("保存") }
        },
        dismissButton = { TextButton(onClick = { recordType.value = "" }) { Text("取消") } }
    )
}

@Composable
fun AddSupplyDialog(
    supplies: SnapshotStateList<CareRecordSelection>,
    showAddSupply: MutableState<Boolean>,
    context: Context,
    scope: CoroutineScope,
    snackbarState: SnackbarHostState
) {
    // The first entry of supplyCategories is left out of the choices, and the default is the entry
    // after it; the list needs at least two entries, or categories[0] throws.
    val categories = supplyCategories.drop(1)
    val name = remember { mutableStateOf("") }
    val category = remember { mutableStateOf(categories[0]) }
    // Quantity and threshold are kept as text and parsed only on save. An unparsable threshold
    // becomes 0.0, while an unparsable quantity disables saving.
    val quantity = remember { mutableStateOf("") }
    val unit = remember { mutableStateOf("") }
    val threshold = remember { mutableStateOf("") }
    val note = remember { mutableStateOf("") }
    // On save the new supply goes to the front of the list. Its id is the current time in
    // milliseconds as text, and that same time fills its last field.
    AlertDialog(
        onDismissRequest = { showAddSupply.value = false },
        title = { Text("添加用品") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(name.value, { TextLengthLimiter(name).invoke(it) }, label = { Text("名称") }, singleLine = true)
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), content = { LazyRowItems(categories, category).invoke(this) })
                OutlinedTextField(quantity.value, { TextStateUpdater2(quantity).invoke(it) }, label = { Text("现有数量") }, singleLine = true)
                // The unit is cut to 4 characters here and trimmed when saved.
                OutlinedTextField(unit.value, { unit.value = it.take(4) }, label = { Text("单位，如袋、包、kg") }, singleLine = true)
                OutlinedTextField(threshold.value, { TextStateUpdater2(threshold).invoke(it) }, label = { Text("低于多少提醒补货") }, singleLine = true)
                OutlinedTextField(note.value, { TextLimitHandler(note).invoke(it) }, label = { Text("备注") })
            }
        },
        confirmButton = {
            val count = quantity.value.toDoubleOrNull()
            TextButton(enabled = name.value.isNotBlank() && count != null, onClick = {
                val now = System.currentTimeMillis()
                supplies.add(0, CareRecordSelection(
                    now.toString(), "", "", name.value.trim(), category.value, count ?: 0.0, unit.value.trim(),
                    threshold.value.toDoubleOrNull() ?: 0.0, "", note.value.trim(), now
                ))
                LocalDataStore.saveSupplies(context, supplies)
                showAddSupply.value = false
                showSnackbar(scope, snackbarState, "已添加 " + name.value.trim())
            }) { Text("保存") }
        },
        dismissButton = { TextButton(onClick = { showAddSupply.value = false }) { Text("取消") } }
    )
}

/**
 * Feedback categories; the first one is preselected.
 */
private val feedbackCategories = listOf("功能建议", "问题反馈", "服务体验", "其他")

@Composable
fun FeedbackSettingsPage(context: Context, scope: CoroutineScope, snackbarState: SnackbarHostState, onBack: () -> Unit) {
    val category = remember { mutableStateOf(feedbackCategories[0]) }
    val content = remember { mutableStateOf("") }
    val contact = remember { mutableStateOf("") }
    // SettingsPageFrame supplies the title bar and back action, and onBack is also called after a
    // successful submit.
    SettingsPageFrame("用户反馈", onBack) {
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(feedbackCategories.size) { index -> FilterChipItemsBlock(feedbackCategories, category).invoke(this, index, currentComposer, 0) }
        }
        OutlinedTextField(
            value = content.value,
            onValueChange = { TextLimit300Listener(content).invoke(it) },
            label = { Text("问题或建议") },
            modifier = Modifier.fillMaxWidth(),
            minLines = 5
        )
        // The counter shows the untrimmed length against 300, while the saved text is trimmed.
        Text(content.value.length.toString() + "/300", color = subtitleColor, fontSize = 11.sp)
        OutlinedTextField(
            value = contact.value,
            onValueChange = { TextLengthLimiter(contact).invoke(it) },
            label = { Text("联系方式（选填）") },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true
        )
        // Submitting needs non-blank content. Content and contact are trimmed, FeedbackSaver
        // returns the id shown in the snackbar, and the page then closes.
        Button(enabled = content.value.isNotBlank(), modifier = Modifier.fillMaxWidth(), onClick = {
            val id = FeedbackSaver(context).invoke(category.value, content.value.trim(), contact.value.trim())
            showSnackbar(scope, snackbarState, "反馈已保存，编号 $id")
            onBack()
        }) { Text("提交反馈") }
    }
}
