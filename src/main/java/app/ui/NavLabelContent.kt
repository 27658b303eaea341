package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.sp

/** Label of a tab in the bottom navigation (NavBarContent). */
class NavLabelContent(private val page: MainTab) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) = (@Composable {
        Text(page.label, fontSize = 11.sp)
    } as (Composer, Int) -> Unit)(p1!!, 0)
}
