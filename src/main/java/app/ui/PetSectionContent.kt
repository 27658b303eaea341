/*
 * Renders a pet section inside a Column. With no pets, it shows an inline empty state whose button
 * calls onAddPet. Otherwise, it shows a horizontally scrolling row built by PetRowContent. When a
 * pet is supplied, a small subtitle with that pet's species and care note follows the row.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class PetSectionContent(
    val pets: List<Pet>,
    val onAddPet: () -> Unit,
    val changedFlags: Int,
    val pet: Pet?,
    val selectedName: MutableState<String>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        if (pets.isEmpty()) {
            emptyInline(
                "还没有宠物资料",
                "先填写性格和照护备注，店员才能提前准备。",
                "添加宠物",
                onAddPet,
            )
        } else {
            // The row's items come from PetRowContent, which ends with its own add entry, so
            // onAddPet can be reached from both branches.
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(9.dp),
                content = PetRowContent(pets, selectedName, onAddPet, changedFlags)
            )
            // The subtitle follows the pet passed in here, not the current value of selectedName.
            if (pet != null) {
                val note = pet.careNote
                var displayNote = note
                // A blank note, whitespace included, gets the fallback text; for example, species
                // 猫 with note "  " shows 猫 · 暂无特殊照护备注.
                if (note.isBlank()) {
                    displayNote = "暂无特殊照护备注"
                }
                val subtitle = pet.species + " · " + displayNote
                val subtitleColor = app.ui.subtitleColor
                Text(
                    subtitle,
                    modifier = Modifier.padding(top = 10.dp),
                    color = subtitleColor,
                    fontSize = 12.sp,
                )
            }
        }
    }
}
