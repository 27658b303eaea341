/*
 * Suspends until the snackbar showing message is dismissed; its result is discarded.
 */
package app.ui

import androidx.compose.material3.SnackbarHostState

suspend fun showSnackbarContinuation(snackbarHostState: SnackbarHostState, message: String) {
    snackbarHostState.showSnackbar(message)
}
