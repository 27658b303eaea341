package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * Scrollable body of the service detail dialog: a header item followed by a
 * footer item, with 22.dp of padding below the list.
 */
internal class ServiceDetailDialogContent(
  private val info: ServiceItem,
  private val onClose: () -> Unit,
  private val bits: Int,
  private val onRetry: () -> Unit,
) {
  /**
   * As an operator, an instance can be called like content() inside a composition.
   */
  @Composable
  operator fun invoke() = LazyColumn(contentPadding = PaddingValues(bottom = 22.dp)) {
    item { ServiceDetailHeader(info, onClose) }
    // Header and footer get the same bits and info, so both show one item.
    item { ItemFooterContent(bits, info, onRetry) }
  }
}
