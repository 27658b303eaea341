/*
 * Renders a booking form section inside a Column: a single-line name field, a remark field capped
 * at 120 characters with a live counter, and an agreement checkbox beside the service's entry and
 * cancellation rules. Every edit is written into the three MutableState holders passed in, so the
 * caller owns and reads the form values.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Implements Function3 so an instance fits where ColumnScope content taking a Composer and an Int
 * is expected.
 */
class BookingSectionContent2(
    private val nameState: MutableState<String>,
    private val remarkState: MutableState<String>,
    private val agreedState: MutableState<Boolean>,
    private val rule: ServiceItem
) : Function3<ColumnScope, Composer?, Int, Unit> {
  /**
   * The body is cast to (Composer, Int) -> Unit and called with p2 and 0; p3 is unused, and a null
   * p2 throws.
   */
  override fun invoke(p1: ColumnScope, p2: Composer?, p3: Int) = (@Composable { with(p1) {
    OutlinedTextField(
        value = nameState.value,
        onValueChange = { nameState.value = it },
        modifier = Modifier.fillMaxWidth(),
        label = { Text("您的稱呼", fontSize = 12.sp) },
        placeholder = { Text("請輸入您的稱呼", fontSize = 12.sp) },
        singleLine = true,
        shape = RoundedCornerShape(16.dp),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text)
    )

    Spacer(Modifier.height(10.dp))

    OutlinedTextField(
        value = remarkState.value,
        onValueChange = { if (it.length <= 120) remarkState.value = it },
        modifier = Modifier.fillMaxWidth(),
        label = { Text("給師傅的叮嚀", fontSize = 12.sp) },
        placeholder = { Text("例如：短髮、喜歡剪烏黑", fontSize = 12.sp) },
        minLines = 3,
        shape = RoundedCornerShape(16.dp)
    )

    Text(
        text = "${remarkState.value.length}/120",
        modifier = Modifier.align(Alignment.End),
        color = subtitleColor,
        fontSize = 11.sp
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        verticalAlignment = Alignment.Top
    ) {
        Checkbox(
            checked = agreedState.value,
            onCheckedChange = { agreedState.value = it }
        )
        Text(
            text = "我已了解入馆要求：${rule.entryRules}\n取消规则：${rule.cancelRule}",
            color = colorSage,
            fontSize = 11.sp,
            modifier = Modifier.padding(top = 10.dp).weight(1f),
            lineHeight = 17.sp
        )
    }
} } as (Composer, Int) -> Unit)(p2!!, 0)
}
