/*
 * Renders one care reminder as a row inside a column: a checkbox that reports taps through
 * onToggle, the title, a due-date and note line, and a status pill whose label and colours follow
 * reminder.done.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ColumnScope.ReminderCardContent(reminder: CareReminder, onToggle: () -> Unit) {
    Row(
        modifier = Modifier.padding(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The new checked value is ignored and only onToggle is called, so the box changes only
        // when the caller passes a reminder with a different done.
        Checkbox(checked = reminder.done, onCheckedChange = { onToggle() })
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top) {
            Text(
                reminder.title,
                color = if (reminder.done) subtitleColor else titleColor,
                fontWeight = FontWeight.Bold
            )
            // A blank note is replaced by fixed fallback text, so the date is never followed by an
            // empty tail.
            Text(
                "${reminder.dueDate} · ${
                    reminder.note.ifBlank { "无补充备注" }
                }",
                color = subtitleColor,
                fontSize = 11.sp,
                maxLines = 2
            )
        }
        statusPill(
            text = if (reminder.done) "已完成" else "待处理",
            bg = if (reminder.done) cardColor else warningColor,
            fg = if (reminder.done) primaryColor else accentColor
        )
    }
}
