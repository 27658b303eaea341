package app.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Icon of a tab in the bottom navigation (NavBarContent). */
class NavIconContent(private val page: MainTab) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) = (@Composable {
        Icon(page.icon, contentDescription = page.label)
    } as (Composer, Int) -> Unit)(p1!!, 0)
}
