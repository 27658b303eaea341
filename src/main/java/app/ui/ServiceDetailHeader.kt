/*
 * Draws a 225dp-tall header for a service detail view inside a lazy list item. Its Box stacks
 * children so that later ones paint over earlier ones: the image, then a gradient, then a close
 * button and a text block. The close button passes taps to onClick, and all content comes from the
 * ServiceItem.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun LazyItemScope.ServiceDetailHeader(
    service: ServiceItem,
    onClick: () -> Unit,
) {
    // 服务详情顶部大图：渐变 + 衔接文案
    Box(
        Modifier
            .fillMaxWidth()
            .height(225.dp),
    ) {
        // Crop makes the image fill the box at any aspect ratio by trimming its edges, and the
        // title doubles as its accessibility description.
        Image(
            painter = painterResource(service.imageResId),
            contentDescription = service.title,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // Drawn over the image, this gradient runs from transparent at the top to 82% colorBlue at
        // the bottom so the white text stays readable.
        Box(
            Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(Color.Transparent, colorBlue.copy(alpha = 0.82f)),
                    ),
                ),
        )
        // Background comes after padding, so the white circle fits the button and leaves the 12dp
        // margin clear.
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(12.dp)
                .background(Color.White, CircleShape),
        ) {
            Icon(Icons.Default.Close, contentDescription = "关闭")
        }
        // Anchored bottom-left, where the gradient is darkest.
        Column(
            Modifier
                .align(Alignment.BottomStart)
                .padding(18.dp),
        ) {
            statusPill(service.badge, amberColor, colorBlue)
            Text(
                service.title,
                color = Color.White,
                fontSize = 25.sp,
                fontWeight = FontWeight.Black,
            )
            // Concatenated as is, so subtitle "Deep clean", price 99 and duration "2h" give "Deep
            // clean · ¥99起 · 2h".
            Text(
                service.subtitle + " · ¥" + service.price + "起 · " + service.duration,
                color = Color.White.copy(alpha = 0.78f),
                fontSize = 12.sp,
            )
        }
    }
}
