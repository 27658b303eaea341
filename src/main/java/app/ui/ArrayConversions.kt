/*
 * Exposes Kotlin's Array.toSet to Java as one static method.
 */
package app.ui

object ArrayConversions {
    /**
     * Duplicates collapse into one element, and the first-seen order is kept.
     */
    @JvmStatic
    fun <T> toSet(elements: Array<out T>): Set<T> = elements.toSet()
}
