/*
 * Draws a pet's profile card as a padded column with two rows. The first is a header with a
 * species avatar, the name, a summary line and an edit button; the second is a tinted row showing
 * the care note. All data comes from the pet argument, and the button only calls onEdit without
 * passing anything back.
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EditNote
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ColumnScope.PetProfileCardContent(
    pet:    Pet,
    onEdit: () -> Unit
) {
    Column(Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(9.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Only the exact species string "猫咪" gets the cat emoji and cardColor. Every other
            // species, blank included, gets the dog emoji and backgroundColor.
            Box(Modifier.size(48.dp).background(if (pet.species=="猫咪") cardColor else backgroundColor, CircleShape), Alignment.Center) {
                Text(if (pet.species=="猫咪") "🐱" else "🐶", fontSize = 25.sp)
            }
            Spacer(Modifier.width(11.dp))
            // Weight 1 gives the text column the width left after the avatar, spacer and button,
            // which keeps the button at the row's end.
            Column(Modifier.weight(1f)) {
                Text(pet.name, color = titleColor, fontSize = 18.sp, fontWeight = FontWeight.Black)
                // For example, species 猫咪, age 2 and temperament calm render as "猫咪 · 2 · calm".
                Text("${pet.species} · ${pet.age} · ${pet.temperament}", color = subtitleColor, fontSize = 12.sp)
            }
            TextButton(onClick = onEdit) { Text("编辑档案") }
        }
        Row(Modifier.fillMaxWidth().background(dialogSurfaceColor, RoundedCornerShape(14.dp))
            .padding(11.dp),
            verticalAlignment = Alignment.Top) {
            Icon(Icons.Filled.EditNote, null, Modifier.size(19.dp), tint = primaryColor)
            Spacer(Modifier.width(7.dp))
            // A care note made only of whitespace counts as blank, so the placeholder text shows
            // instead.
            Text(
                if (pet.careNote.isBlank()) "暂无特殊照护备注" else pet.careNote,
                color = colorSage, fontSize = 12.sp, lineHeight = 17.sp
            )
        }
    }
}
