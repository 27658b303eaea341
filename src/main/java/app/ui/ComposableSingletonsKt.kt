/*
 * Holds prebuilt composable content lambdas as top-level values, so each one is created once and
 * handed to whichever call site needs it as slot content. Most lambdas emit either an icon
 * followed by a label, or a SectionTitle call that takes a title and a second string, with null
 * passed for whichever part is absent. The receiver type decides where a lambda fits: plain
 * lambdas suit ordinary content slots, RowScope lambdas suit row-based slots such as button
 * content, and LazyItemScope lambdas fit a lazy list's item block. None of them reads or writes
 * state, so they can be invoked in any order and any number of times.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Checklist
import androidx.compose.material.icons.filled.Directions
import androidx.compose.material.icons.filled.MedicalServices
import androidx.compose.material.icons.filled.Monitor
import androidx.compose.material.icons.filled.Scale
import androidx.compose.material.icons.filled.SentimentVerySatisfied
import androidx.compose.material.icons.filled.Vaccines
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Shared content lambdas for the main screen's buttons, list items and section headers.
internal val defaultContentLambda: @Composable () -> Unit = {
    AppScreen()
}

/**
 * Every icon here passes null as its content description, which marks it as decorative, so
 * accessibility services read only the Text label beside it; this one is sized 16.16 dp, while the
 * others use 17 or 18 dp.
 */
internal val todayPlanButtonLambda: @Composable () -> Unit = {
    Icon(Icons.Filled.Checklist, null, Modifier.size(16.16.dp))
    Text("今日计划")
}

/**
 * Same icon, size and label as newReminderButtonLambda, but with a plain receiver rather than
 * RowScope, so each fits a different kind of slot and they cannot be swapped.
 */
internal val addReminderButtonLambda: @Composable () -> Unit = {
    Icon(Icons.Filled.Add, null, Modifier.size(17.dp))
    Text("新建提醒")
}

/**
 * The nursing and health buttons both use the MedicalServices icon, so only their labels tell them
 * apart.
 */
internal val nursingButtonLambda: @Composable () -> Unit = {
    Icon(Icons.Filled.MedicalServices, null, Modifier.size(18.dp))
    Text("哺乳")
}

internal val stoolButtonLambda: @Composable () -> Unit = {
    Icon(Icons.Filled.Monitor, null, Modifier.size(18.dp))
    Text("排便")
}

internal val weighingButtonLambda: @Composable () -> Unit = {
    Icon(Icons.Filled.Scale, null, Modifier.size(18.dp))
    Text("称重")
}

internal val moodButtonLambda: @Composable () -> Unit = {
    Icon(Icons.Filled.SentimentVerySatisfied, null, Modifier.size(18.dp))
    Text("心情")
}

internal val healthButtonLambda: @Composable () -> Unit = {
    Icon(Icons.Filled.MedicalServices, null, Modifier.size(18.dp))
    Text("健康")
}

internal val vaccineButtonLambda: @Composable () -> Unit = {
    Icon(Icons.Filled.Vaccines, null, Modifier.size(18.dp))
    Text("疫苗")
}

/**
 * This is the only icon-and-label lambda with a call between icon and label: addWidthSpacer(7,
 * Modifier). Whatever that call emits lands between the two, so change its first argument rather
 * than the icon size to adjust that spot.
 */
internal val mapNavigationButtonLambda: @Composable RowScope.() -> Unit = {
    Icon(Icons.Filled.Directions, null, Modifier.size(18.dp))
    addWidthSpacer(7, Modifier)
    Text("打开地图导航")
}

/**
 * The LazyItemScope receiver lets this and quickRecordInfoLambda be passed directly as the content
 * of a lazy list's item block.
 */
internal val dailyCareHeaderLambda: @Composable LazyItemScope.() -> Unit = {
    PageHeader("DAILY CARE", "日常照护")
}

/**
 * quickRecordTitleLambda uses the same title with a different second string, so the two headers
 * can differ even though the title matches.
 */
internal val quickRecordInfoLambda: @Composable LazyItemScope.() -> Unit = {
    SectionTitle("快速记录", "数据仅保存在本机")
}

internal val newReminderButtonLambda: @Composable RowScope.() -> Unit = {
    Icon(Icons.Filled.Add, null, Modifier.size(17.dp))
    Text("新建提醒")
}

internal val membersTitleLambda: @Composable () -> Unit = {
    SectionTitle("成员", "当前家庭")
}

/**
 * Titles with null as the second argument sit beside titles with "当前家庭", so SectionTitle's second
 * parameter must accept null.
 */
internal val recentRecordsTitleLambda: @Composable () -> Unit = {
    SectionTitle("最近记录", null)
}

internal val newRecordTitleLambda: @Composable () -> Unit = {
    SectionTitle("新增记录", null)
}

internal val remindersTitleLambda: @Composable () -> Unit = {
    SectionTitle("提醒", "当前家庭")
}

internal val recentRemindersTitleLambda: @Composable () -> Unit = {
    SectionTitle("最近提醒", null)
}

internal val feedingTitleLambda: @Composable () -> Unit = {
    SectionTitle("喂养", "当前家庭")
}

internal val recentFeedingsTitleLambda: @Composable () -> Unit = {
    SectionTitle("最近喂养", null)
}

internal val babyProfileTitleLambda: @Composable () -> Unit = {
    SectionTitle("宝宝身份", "当前家庭")
}

internal val timelineTitleLambda: @Composable () -> Unit = {
    SectionTitle("时间线", "当前家庭")
}

internal val recentTimelineTitleLambda: @Composable () -> Unit = {
    SectionTitle("最近时间线", null)
}

internal val newTimelineEntryTitleLambda: @Composable () -> Unit = {
    SectionTitle("新增时间线", null)
}

internal val weightChartTitleLambda: @Composable () -> Unit = {
    SectionTitle("体重曲线", "当前家庭")
}

internal val recentWeightsTitleLambda: @Composable () -> Unit = {
    SectionTitle("最近体重", null)
}

internal val newFeedingTitleLambda: @Composable () -> Unit = {
    SectionTitle("新增喂养", null)
}

internal val vaccineRecordsTitleLambda: @Composable () -> Unit = {
    SectionTitle("疫苗记录", "当前家庭")
}

internal val recentVaccineRecordsTitleLambda: @Composable () -> Unit = {
    SectionTitle("最近疫苗记录", null)
}

internal val newVaccineTitleLambda: @Composable () -> Unit = {
    SectionTitle("新增疫苗", null)
}

internal val stoolFrequencyTitleLambda: @Composable () -> Unit = {
    SectionTitle("排便频次", "当前家庭")
}

internal val recentStoolsTitleLambda: @Composable () -> Unit = {
    SectionTitle("最近排便", null)
}

internal val newStoolTitleLambda: @Composable () -> Unit = {
    SectionTitle("新增排便", null)
}

internal val moodTrendTitleLambda: @Composable () -> Unit = {
    SectionTitle("心情趋势", "当前家庭")
}

internal val recentMoodsTitleLambda: @Composable () -> Unit = {
    SectionTitle("最近心情", null)
}

internal val newMoodTitleLambda: @Composable () -> Unit = {
    SectionTitle("新增心情", null)
}

internal val dailyNursingTitleLambda: @Composable () -> Unit = {
    SectionTitle("日均哺乳", "当前家庭")
}

internal val latestRecordsTitleLambda: @Composable () -> Unit = {
    SectionTitle("最近记录", null)
}

internal val quickRecordTitleLambda: @Composable () -> Unit = {
    SectionTitle("快速记录", "当前孩子")
}

internal val trendsTitleLambda: @Composable () -> Unit = {
    SectionTitle("走势", "汇总、日志、扫描和备份")
}

internal val weightLogTitleLambda: @Composable () -> Unit = {
    SectionTitle("体重日志", "当前家庭")
}

internal val feedingLogTitleLambda: @Composable () -> Unit = {
    SectionTitle("喂养日志", "当前家庭")
}

internal val vaccineLogTitleLambda: @Composable () -> Unit = {
    SectionTitle("疫苗日志", "当前家庭")
}

internal val timelineLogTitleLambda: @Composable () -> Unit = {
    SectionTitle("时间线日志", "当前家庭")
}

/**
 * Like the other headers, the subtitle is a fixed literal, so a change to how the daily summary is
 * counted is not shown here unless this text is edited too.
 */
internal val dailySummaryTitleLambda: @Composable () -> Unit = {
    SectionTitle("当日汇总", "避免重复统计")
}

internal val jsonBackupTitleLambda: @Composable () -> Unit = {
    SectionTitle("JSON 备份", null)
}

internal val restoreAddressTitleLambda: @Composable () -> Unit = {
    SectionTitle("取回地址", null)
}

internal val fieldMappingTitleLambda: @Composable () -> Unit = {
    SectionTitle("字段对照", null)
}

/**
 * The title literal is passed unchanged, and the same literal appears in netlifySecond, Third,
 * Fourth and Fifth, so any edit to it has to be made in all five places.
 */
internal val netlifyTitleLambda: @Composable () -> Unit = {
    SectionTitle("ÚÄÉö19mlonty³gdoundrte Netlify", null)
}

internal val netlifySecondTitleLambda: @Composable () -> Unit = {
    SectionTitle("ÚÄÉö19mlonty³gdoundrte Netlify", null)
}

internal val csvImportTitleLambda: @Composable () -> Unit = {
    SectionTitle("CSV 导入", null)
}

internal val qrRestoreTitleLambda: @Composable () -> Unit = {
    SectionTitle("二维码取回", null)
}

internal val netlifyThirdTitleLambda: @Composable () -> Unit = {
    SectionTitle("ÚÄÉö19mlonty³gdoundrte Netlify", null)
}

internal val netlifyFourthTitleLambda: @Composable () -> Unit = {
    SectionTitle("ÚÄÉö19mlonty³gdoundrte Netlify", null)
}

internal val csvImportSecondTitleLambda: @Composable () -> Unit = {
    SectionTitle("CSV 导入", null)
}

internal val qrRestoreSecondTitleLambda: @Composable () -> Unit = {
    SectionTitle("二维码取回", null)
}

internal val netlifyFifthTitleLambda: @Composable () -> Unit = {
    SectionTitle("ÚÄÉö19mlonty³gdoundrte Netlify", null)
}

internal val accountLoginTitleLambda: @Composable () -> Unit = {
    SectionTitle("普通账号登录", null)
}

internal val loginActionsTitleLambda: @Composable () -> Unit = {
    SectionTitle("登录操作", null)
}

internal val registerActionsTitleLambda: @Composable () -> Unit = {
    SectionTitle("注册操作", null)
}

internal val joinByFamilyIdTitleLambda: @Composable () -> Unit = {
    SectionTitle("通过家庭 ID 加入", null)
}

/**
 * The subtitle states that each Android device may join only one online family. The text is fixed
 * here, so it must be edited by hand if that rule changes.
 */
internal val supabaseTitleLambda: @Composable () -> Unit = {
    SectionTitle(
        "Supabase",
        "在线家庭是单设备产品：每个 Android 设备只允许加入一个在线家庭。"
    )
}

internal val recentEntriesTitleLambda: @Composable () -> Unit = {
    SectionTitle("最近记录", null)
}

internal val editRecordTitleLambda: @Composable () -> Unit = {
    SectionTitle("编辑记录", null)
}

/**
 * Null is passed as the first argument, so SectionTitle's title parameter is nullable too. Six
 * lambdas (deleteWarning through deleteWarningSixth) render this same single warning line.
 */
internal val deleteWarningLambda: @Composable () -> Unit = {
    SectionTitle(null, "删除后不可恢复")
}

internal val deleteWarningSecondLambda: @Composable () -> Unit = {
    SectionTitle(null, "删除后不可恢复")
}

internal val deleteWarningThirdLambda: @Composable () -> Unit = {
    SectionTitle(null, "删除后不可恢复")
}

internal val deleteWarningFourthLambda: @Composable () -> Unit = {
    SectionTitle(null, "删除后不可恢复")
}

/**
 * Same content as editRecordTitleLambda, and editReminderSecondTitleLambda mirrors
 * editReminderTitleLambda in the same way, so a label change in one should be repeated in its
 * twin.
 */
internal val editRecordSecondTitleLambda: @Composable () -> Unit = {
    SectionTitle("编辑记录", null)
}

internal val deleteWarningFifthLambda: @Composable () -> Unit = {
    SectionTitle(null, "删除后不可恢复")
}

internal val editReminderTitleLambda: @Composable () -> Unit = {
    SectionTitle("编辑提醒", null)
}

internal val deleteWarningSixthLambda: @Composable () -> Unit = {
    SectionTitle(null, "删除后不可恢复")
}

internal val editReminderSecondTitleLambda: @Composable () -> Unit = {
    SectionTitle("编辑提醒", null)
}

/**
 * Text only with no icon, unlike the icon buttons above; cancelSecondTextLambda renders the same
 * label as cancelTextLambda.
 */
internal val saveTextLambda: @Composable () -> Unit = {
    Text("保存")
}

internal val cancelTextLambda: @Composable () -> Unit = {
    Text("取消")
}

internal val selectChildTitleLambda: @Composable () -> Unit = {
    SectionTitle("选择孩子", null)
}

/**
 * Unlike the RowScope lambdas, this has a plain receiver, so the addWidthSpacer output is emitted
 * before the title into whatever layout the caller places it in.
 */
internal val moreFeaturesTitleLambda: @Composable () -> Unit = {
    addWidthSpacer(8, Modifier)
    SectionTitle("更多能力", "同步、恢复、校验与导出")
}

internal val cancelSecondTextLambda: @Composable () -> Unit = {
    Text("取消")
}

internal val importTextLambda: @Composable () -> Unit = {
    Text("导入")
}
