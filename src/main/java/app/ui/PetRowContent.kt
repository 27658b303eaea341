/*
 * Builds the lazy row's items: one entry per pet, drawn by LazyItemContent2 with the shared
 * selectedName state, then a final unselected pill that calls onAddPet.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import kotlin.jvm.internal.Lambda

class PetRowContent(
    val pets: List<Pet>,
    val selectedName: MutableState<String>,
    val onAddPet: () -> Unit,
    val changedFlags: Int,
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val list = pets
        // Items are created by index with a null key, so the row holds list.size pet entries
        // before the add pill.
        scope.items(list.size, null, ListItemMapper3(NullFunction1.INSTANCE, list)) { index ->
            LazyItemContent2(list, selectedName).invoke(this, index, currentComposer, 0)
        }
        // 列表末尾的“添加”入口
        scope.item {
            SelectPill("＋ 添加", false, onAddPet)
        }
    }
}
