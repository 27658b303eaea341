package app.ui

/**
 * Throws IllegalArgumentException unless the parallelism level is at least 1.
 */
internal fun Int.checkParallelism() {
    require(this >= 1) { "Expected positive parallelism level, but got $this" }
}
