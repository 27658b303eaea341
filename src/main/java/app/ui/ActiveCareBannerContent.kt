/*
 * Draws the body of the active-care banner for one Booking: a rounded amber tile with a play icon,
 * a text column with a pet and service title, a stage line and a progress bar, and a trailing
 * chevron. Every value comes from the single Booking passed in, and its stage drives both the
 * status text and the fill of the bar.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Card content of the active-care banner: icon, title, stage text and stage progress.
@Composable
fun ColumnScope.ActiveCareBannerContent(banner: Booking) {
    // Padding sits on the row itself, so the tile, the text column and the chevron share one 17dp
    // inset and are centred on the same vertical line.
    Row(
        Modifier.padding(17.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            Modifier
                .size(48.dp)
                .background(amberColor, RoundedCornerShape(16.dp)),
            contentAlignment = Alignment.Center
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it and read only the texts.
            Icon(
                Icons.Filled.PlayCircle,
                contentDescription = null,
                tint = titleColor
            )
        }
        Spacer(Modifier.width(13.dp))
        // weight(1f) gives this column all the width left after the tile, the spacer and the
        // chevron, which keeps the chevron at the end and limits the bar's fillMaxWidth to this
        // column.
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.Top) {
            val stringBuilder = StringBuilder()
            // Builds the title as pet name, a middle-dot separator, then service name, for example
            // "Milo · Bath".
            stringBuilder
                .append(banner.petName)
                .append(" · ")
                .append(banner.serviceName)
            Text(
                stringBuilder.toString(),
                color = Color.White,
                fontWeight = FontWeight.Bold
            )
            Text(
                getStatusText(banner.stage),
                color = Color.White.copy(alpha = 0.72f),
                fontSize = 12.sp
            )
            // The fill is (stage + 1) / 5, so stage 0 shows 0.2 and stage 4 fills the bar;
            // clipping after height rounds the ends of the 5dp bar.
            LinearProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .height(5.dp)
                    .clip(CircleShape),
                progress = (banner.stage + 1) / 5.0f,
                color = amberColor,
                trackColor = Color.White.copy(alpha = 0.16f),
            )
        }
        Icon(
            Icons.Filled.ChevronRight,
            contentDescription = null,
            tint = Color.White
        )
    }
}
