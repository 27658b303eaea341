package app.ui

/** Sequence helpers the code calls under this name; each hands on to the stdlib. */
object SequenceSupport {
    /** The sequence can be iterated only once; a second iteration throws IllegalStateException. */
    @JvmStatic
    fun <T> constrainOnce(sequence: kotlin.sequences.Sequence<T>): kotlin.sequences.Sequence<T> = sequence.constrainOnce()
}
