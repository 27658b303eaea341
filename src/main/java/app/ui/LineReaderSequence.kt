package app.ui

/** The lines of the reader, read lazily as the sequence is iterated. */
class LineReaderSequence(private val reader: java.io.BufferedReader) : kotlin.sequences.Sequence<String> {
    override fun iterator(): Iterator<String> = reader.lineSequence().iterator()
}
