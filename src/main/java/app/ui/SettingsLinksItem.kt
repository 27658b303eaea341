/*
 * Draws a white rounded card with four link rows: privacy, user agreement, feedback and about.
 * Clicking a row calls onOpenPage with that row's own PageType, so the caller decides how the page
 * opens. Inset dividers separate the rows.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.SettingsLinksItem(
    onOpenPage: (PageType) -> Unit
) {
    // Padding comes before background, so the white rounded shape is drawn inside the 20 dp side
    // inset rather than out to the list edges.
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .background(Color.White, RoundedCornerShape(22.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        toolRow(Icons.Filled.Lock, "隐私协议", "查看个人信息保护说明", { onOpenPage(PageType.Privacy) })
        // There are dividers only between rows, three for four rows. Each is inset 16 dp so it
        // stops short of the card's rounded sides.
        Divider(
            modifier = Modifier.padding(horizontal = 16.dp),
            color = dividerColor
        )
        toolRow(Icons.Filled.Description, "用户协议", "查看服务使用条款", { onOpenPage(PageType.Agreement) })
        Divider(
            modifier = Modifier.padding(horizontal = 16.dp),
            color = dividerColor
        )
        toolRow(Icons.Filled.Email, "用户反馈", "提交问题或功能建议", { onOpenPage(PageType.Feedback) })
        Divider(
            modifier = Modifier.padding(horizontal = 16.dp),
            color = dividerColor
        )
        // The last row has no divider after it, and its subtitle is the literal text v1.0.0.
        toolRow(Icons.Filled.Info, "关于我们", "v1.0.0", { onOpenPage(PageType.About) })
    }
}
