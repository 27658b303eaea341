package app.ui

object EmptySetValue {
    /** The shared empty set. */
    @JvmField
    val instance: Set<Any?> = emptySet()
}
