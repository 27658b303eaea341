/*
 * Splits long log messages into Logcat-sized pieces and names threads, and holds a set of static
 * helpers in one companion object. The helpers cover coroutine scope and context plumbing, colour
 * blending in linear light, image downsampling factors, duration formatting, URL query editing,
 * stream and file reading, and debug logging. Some helpers build on others: blendArgb uses
 * toLinear and toSrgb, and readEachLine closes through closeWithCause. The only shared mutable
 * state is the volatile instance reference and the debugEnabled flag, which the printdebug helpers
 * read on each call.
 */
package app.ui

import android.util.Log
import androidx.annotation.NonNull
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Collections
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

open class MainDispatcherKt : LogPrinter, ThreadListener {
    override fun formatThread(thread: Any): String {
        // Casts without checking, so an argument that is not a Thread throws ClassCastException.
        return "Thread: " + (thread as Thread).name
    }

    override fun println(type: Int, tag: String, msg: String) {
        val content = msg
        val length = content.length

        var index = 0 // start index of the current chunk
        // Each Log.println call gets at most 4000 characters and never a newline. A 9000-character
        // line with no newline logs as 4000, 4000 and 1000 characters, and "ab\n\ncd" logs "ab"
        // then "cd".
        while (index < length) {
            // Skip leading newline characters
            if (content[index] == '\n') {
                index++
                continue
            }

            // End the chunk after at most 4000 characters or at the next newline
            var end = Math.min(index + 4000, length)
            // Despite its name, this finds the first newline at or after index, so the chunk ends
            // before it.
            val lastNewline = content.indexOf('\n', index)
            if (lastNewline != -1) {
                end = Math.min(end, lastNewline)
            }

            // Extract the chunk and log it
            val chunk = content.substring(index, end)
            Log.println(type, tag, chunk)

            // Set start index for the next chunk
            index = end
        }
    }

    companion object {
        @JvmField
        @Volatile
        var instance: MainDispatcherKt? = null

        @JvmField
        var debugEnabled = false

        @JvmField
        val REMOVED_TASK = AngleBracketString("REMOVED_TASK")

        @JvmField
        val CLOSED_EMPTY = AngleBracketString("CLOSED_EMPTY")

        @JvmField
        val MAGIC_BYTES = byteArrayOf(0x6C, 0x74, 0x6C, 0x6F, 0x76, 0x65, 0x7A, 0x68)

        @JvmStatic
        fun logDebugEntry(task: NamedTask, queue: TaskInfo, sLabel: String) {
            val logger = TaskDispatcher.logger
            val tag = queue.kind
            // Left-aligns the label in a 22-character field so stage names line up across log
            // lines.
            val fT = String.format("%-22s", sLabel)
            logger.fine("$tag $fT: ${task.stage}")
        }

        @JvmStatic
        fun calculateInSampleSize(
            width: Int, height: Int, reqWidth: Int, reqHeight: Int
        ): Int {
            // Takes the smaller per-axis ratio and rounds it down to a power of two. For 4000x3000
            // scaled to 1000x1000, min(4, 3) = 3 becomes 2. An image smaller than the target gives
            // 0, which the next line raises to 1.
            val minSampleSize = minOf(height / reqHeight, width / reqWidth).let { if (it == 0) 0 else Integer.highestOneBit(it) }
            val sampleSize = maxOf(1, minSampleSize)
            if (Log.isLoggable("Utils", Log.VERBOSE) && sampleSize > 1) {
                Log.v("Utils", "Downsampling WEBP, sampleSize: $sampleSize, target dimens: [$reqWidth" +
                    "x$reqHeight], actual dimens: [$width" + "x" + height + "]")
            }
            return sampleSize
        }

        @JvmStatic
        fun withinCoroutineFrame(
            context: CoroutineContext,
            caller: Any?,
            args: Any?,
            newReceiver: suspend Any?.() -> Any?,
            completion: Continuation<Any?>
        ): Any? {
            // Installs the thread context for this call and keeps the previous one in eco. The
            // finally block puts it back even if the block throws. The result is the block's value
            // or COROUTINE_SUSPENDED.
            val eco = ThreadContextStore.update(context, args)
            val result = try {
                val receiver = DelegatingContinuation(completion, context)
                newReceiver.startCoroutineUninterceptedOrReturn(caller, receiver)
            } finally {
                ThreadContextStore.restore(context, eco)
            }
            return result
        }

        @JvmStatic
        fun newScope(): CoroutineScopeImpl {
            // A SupervisorJob keeps one failing child from cancelling its siblings. Work runs on
            // the main thread.
            return CoroutineScopeImpl(SupervisorJob(null) + Dispatchers.Main)
        }

        @JvmStatic
        fun formatDuration(duration: Long): String {
            // The input is in nanoseconds and is rounded half away from zero into the largest
            // fitting unit, then padded to six characters. The thresholds sit at 999.5 of a unit
            // so rounding never shows "1000". For example, 999_600 ns gives (999_600 + 500_000) /
            // 1_000_000 = 1 ms, and -1500 gives -2 µs.
            return "%6s".format(when {
                duration <= -999_500_000 -> "${(duration - 500_000_000) / 1_000_000_000} s "
                duration <= -999_500 -> "${(duration - 500_000) / 1_000_000} ms"
                duration <= 0 -> "${(duration - 500) / 1_000} \u00b5s"
                duration < 999_500 -> "${(duration + 500) / 1_000} \u00b5s"
                duration < 999_500_000 -> "${(duration + 500_000) / 1_000_000} ms"
                else -> "${(duration + 500_000_000) / 1_000_000_000} s "
            })
        }

        @JvmStatic
        suspend fun <T> coroutineScopeRun(block: suspend CoroutineScope.() -> T): T =
            suspendCoroutineUninterceptedOrReturn { uCont ->
                val coroutine = CoroutineScopeRunner(uCont, uCont.context)
                UndispatchedStart.startOrReturn(coroutine, coroutine, block)
            }

        @JvmStatic
        fun unwrapResult(state: Any?): Any? {
            // Converts an exceptional completion state into a failure value. Any other state
            // passes through unchanged.
            return if (state is CompletedExceptionally) SharedHelpers.createFailure(state.cause) else state
        }

        @JvmStatic
        fun markActive(set: SerializableKeySet<*>): SerializableKeySet<*> {
            val newField = set.map
            // Empties the set's map and sets its read-only flag. The same instance is returned.
            newField.clear()
            newField.isReadOnly = true
            return set
        }

        @JvmStatic
        fun replaceQueryParameter(url: String, name: String, value: String): String {
            val prefix = name + "="
            // Matches only the first occurrence of "name=". If there is none, the URL comes back
            // unchanged rather than gaining the parameter.
            val start = url.indexOf(prefix)
            if (start == -1) {
                return url
            }
            val valueStart = prefix.length + start
            // The value ends at the next "&", else at a fragment "#", else at the end of the URL.
            // For example, "a?x=1&y=2" with x set to 5 gives "a?x=5&y=2".
            var valueEnd = url.indexOf("&", valueStart)
            if (valueEnd == -1) {
                valueEnd = url.indexOf("#", valueStart)
                if (valueEnd == -1) {
                    valueEnd = url.length
                }
            }
            return url.substring(0, valueStart) + value + url.substring(valueEnd)
        }

        @JvmStatic
        fun closeWithCause(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                // With no pending cause, an exception from close propagates. Otherwise it is
                // attached as suppressed so the original cause stays primary.
                if (cause == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (closeException: Throwable) {
                        SharedHelpers.addSuppressed(cause, closeException)
                    }
                }
            }
        }

        @JvmStatic
        fun blendArgb(fraction: Float, startColor: Int, endColor: Int): Int {
            // Equal colours return early, which skips the float round trip and its rounding.
            if (startColor == endColor) {
                return startColor
            }
            // Alpha is blended as a plain fraction, while RGB is blended after conversion to
            // linear light and converted back to sRGB. Blending in linear light avoids the dark
            // midpoint that blending raw sRGB values gives.
            val startA = ((startColor shr 24) and 0xff) / 255.0f
            val startR = toLinear(((startColor shr 16) and 0xff) / 255.0f)
            val startG = toLinear(((startColor shr 8) and 0xff) / 255.0f)
            val startB = toLinear((startColor and 0xff) / 255.0f)
            val endR = toLinear(((endColor shr 16) and 0xff) / 255.0f)
            val endG = toLinear(((endColor shr 8) and 0xff) / 255.0f)
            val endB = toLinear((endColor and 0xff) / 255.0f)
            val a = FloatOps.interpolate(((endColor shr 24) and 0xff) / 255.0f, startA, fraction, startA)
            val r = FloatOps.interpolate(endR, startR, fraction, startR)
            val g = FloatOps.interpolate(endG, startG, fraction, startG)
            val b = FloatOps.interpolate(endB, startB, fraction, startB)
            val r255 = toSrgb(r) * 255.0f
            val g255 = toSrgb(g) * 255.0f
            val b255 = toSrgb(b) * 255.0f
            val alphaBits = Math.round(a * 255.0f) shl 24
            val rgbBits = (Math.round(r255) shl 16) or alphaBits or (Math.round(g255) shl 8)
            return Math.round(b255) or rgbBits
        }

        @JvmStatic
        fun CoroutineContext.scopeOf(): CoroutineScopeImpl {
            // Adds a Job only when the context lacks one, so the scope always has a job to cancel.
            return CoroutineScopeImpl(if (get(Job) != null) this else this + Job(null))
        }

        @JvmStatic
        fun CoroutineScope.cancelScope() {
            // Throws IllegalStateException when the scope has no Job instead of silently doing
            // nothing.
            checkNotNull(coroutineContext[Job]) {
                "Scope cannot be cancelled because it does not have a job: $this"
            }.cancel(null)
        }

        @JvmStatic
        fun readEachLine(reader: BufferedReader, action: (String) -> Unit) {
            try {
                // The sequence can be iterated only once. The reader is closed on both paths. On
                // failure, any close error is suppressed onto the original exception, which is
                // rethrown.
                for (line in SequenceSupport.constrainOnce(LineReaderSequence(reader))) {
                    action(line)
                }
            } catch (e: Throwable) {
                closeWithCause(reader, e)
                throw e
            }
            closeWithCause(reader, null)
        }

        @JvmStatic
        fun readAllBytes(inputStream: InputStream): ByteArray? {
            // Reads in 16 KiB blocks until end of stream. An IOException is logged and turns into
            // null. The stream itself is left open for the caller.
            val bos = ByteArrayOutputStream(16384)
            try {
                val buf = ByteArray(16384)
                var read: Int
                while (inputStream.read(buf).also { read = it } != -1) {
                    bos.write(buf, 0, read)
                }
                bos.flush()
            } catch (e: IOException) {
                if (Log.isLoggable("Utils", Log.WARN)) {
                    Log.w("Utils", "Error reading data from stream", e)
                }
                return null
            }
            return bos.toByteArray()
        }

        @JvmStatic
        @NonNull
        @Throws(IOException::class)
        fun openGetConnection(@NonNull urlString: String): ConnectionResponse {
            // A malformed URL throws MalformedURLException, which is an IOException. The
            // connection is opened before it is wrapped and returned.
            val url = URL(urlString)
            (url.openConnection() as HttpURLConnection).also {
                it.requestMethod = "GET"
                it.connect()
                return ConnectionResponse(it)
            }
        }

        @JvmStatic
        fun permitsRequestBody(method: String): Boolean {
            // Comparison is case-sensitive, so "get" or "head" count as permitting a body.
            return !(method == "GET") && !(method == "HEAD")
        }

        @JvmStatic
        fun printdebugInfo(msg: String) {
            printdebugInfo("Tme", msg)
        }

        @JvmStatic
        fun toSrgb(value: Float): Float {
            // Applies the sRGB encoding curve: linear below 0.0031308, and a 1/2.4 power curve
            // above it. This is the inverse of toLinear.
            return if (value <= 0.0031308f) {
                value * 12.92f
            } else {
                (Math.pow(value.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
            }
        }

        @JvmStatic
        fun setOf(vararg elements: Any?): Set<Any?> {
            // An empty call returns the shared EmptySetValue.instance instead of allocating a set.
            return elements.takeIf { it.isNotEmpty() }?.let { ArrayConversions.toSet(it) } ?: EmptySetValue.instance
        }

        @JvmStatic
        fun readLittleEndianShort(file: RandomAccessFile): Short {
            val bytes = ByteArray(2)
            // readFully throws EOFException if fewer than two bytes remain. The bytes 0x01 and
            // 0x02 decode to 0x0201 = 513.
            file.readFully(bytes)
            return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).getShort(0)
        }

        @JvmStatic
        fun printdebugError(msg: String) {
            if (debugEnabled) {
                Log.e("TMe", msg)
            }
        }

        @JvmStatic
        fun CoroutineScope.isScopeActive(): Boolean {
            // A scope without a Job counts as active.
            val se = (coroutineContext[Job]?.isActive ?: true)
            return se
        }

        @JvmStatic
        fun printdebugInfo(tag: String, msg: String) {
            if (debugEnabled) {
                Log.i(tag, msg)
            }
        }

        // Compares the 8-byte file signature
        @JvmStatic
        fun hasMagicHeader(bytes: ByteArray): Boolean {
            // The array must be exactly the signature's length. A longer array that starts with
            // the signature still returns false.
            if (bytes.size != MAGIC_BYTES.size) {
                return false
            }
            for (i in MAGIC_BYTES.indices) {
                if (bytes[i] != MAGIC_BYTES[i]) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun toLinear(value: Float): Float {
            // Applies the sRGB decoding curve: linear at or below 0.04045, and a 2.4 power curve
            // above it. For example, 0.5 maps to about 0.214.
            return if (value <= 0.04045f) {
                value / 12.92f
            } else {
                Math.pow(((value + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
            }
        }

        @JvmStatic
        fun singletonSetOf(element: Any?): Set<Any?> {
            // Returns an immutable one-element set that may hold null.
            return Collections.singleton(element)
        }
    }
}
