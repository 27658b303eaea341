/*
 * Collects unrelated helpers behind one class that implements several small interfaces: a point
 * parser, a stack-trace formatter, a pass-through transcoder and an empty params provider. The
 * companion object turns keyframe JSON into typed keyframe factories by calling
 * KeyframeListParser.parseKeyframes with a scale and a per-type parser. The shape variant passes
 * DEFAULT, so each of its keyframe values goes through parse below. The companion also holds
 * argument checks, AES/CBC stream decryption to a file and a channel close wait.
 */
package app.ui

import android.graphics.PointF
import com.airbnb.lottie.LottieComposition
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine

class MiscUtils : ParseContext, StackTraceFormatter, ResourceTranscoder<Any, Any>, StackTraceSupplier, ParamsProvider {
    /**
     * Returns null for an empty trace and a single "─" line for one frame. Otherwise every frame
     * gets a tab and "├" followed by LabelConstants2.LABEL, except the last, which gets "└" and no
     * trailing label. With three frames that gives two "├" entries, then one "└" entry.
     */
    override fun formatStackTrace(stackTrace: Array<out StackTraceElement>): String? {
        val sb = StringBuilder(256)
        return if (stackTrace.isEmpty()) null else if (stackTrace.size == 1) "\t─ ${stackTrace[0]}" else {
            for (i in stackTrace.indices) {
                if (i == stackTrace.size - 1) {
                    sb.append("\t").append("└ ").append(stackTrace[i].toString())
                } else {
                    sb.append("\t").append("├ ").append(stackTrace[i]).append(LabelConstants2.LABEL)
                }
            }
            sb.toString()
        }
    }

    override fun parse(reader: JsonReader, scale: Float): Any? {
        // The peeked token is an Int code here. Codes 1 and 3 go to ValueParser.parsePoint, and
        // any code other than 1, 3 or 7 throws.
        val token = reader.peek()
        val point = when (token) {
            1 -> {
                ValueParser.parsePoint(reader, scale)
            }

            3 -> {
                ValueParser.parsePoint(reader, scale)
            }

            7 -> {
                // Both coordinates are multiplied by scale, so values 3.0 and 4.5 with scale 2
                // give PointF(6, 9).
                val x = reader.nextDouble().toFloat() * scale
                val y = reader.nextDouble().toFloat() * scale
                // Extra values after the first two are skipped, so the reader ends past this
                // point's values.
                while (reader.hasNext()) reader.skipValue()
                PointF(x, y)
            }

            else -> {
                throw IllegalArgumentException(
                    "Cannot convert json to point. Next token is "
                            + CardModifiers.hash(token)
                )
            }
        }
        return point
    }

    companion object {
        @JvmField
        val DEFAULT = MiscUtils()

        @JvmField
        val secondary: MiscUtils = MiscUtils()

        @JvmStatic
        @Throws(IOException::class)
        fun parseScalarAnimation(
            reader: JsonReader,
            context: LottieComposition,
        ): KeyframeIntegerFactory {
            return KeyframeIntegerFactory(
                KeyframeListParser.parseKeyframes(
                    1f,
                    context,
                    IntParseOptions.DEFAULT,
                    reader
                )
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parseShapeAnimation(
            reader: JsonReader,
            context: LottieComposition,
        ): PointKeyframeFactory {
            return PointKeyframeFactory(
                KeyframeListParser.parseKeyframes(
                    PathUtils.getDensity(),
                    context,
                    DEFAULT,
                    reader
                )
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parseFloatAnimation(reader: JsonReader, context: LottieComposition, scaleByDensity: Boolean): Header2 {
            return Header2(
                KeyframeListParser.parseKeyframes(
                    if (scaleByDensity) PathUtils.getDensity() else 1f,
                    context,
                    FloatParseOptions.DEFAULT,
                    reader
                )
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parseTextAnimation(
            reader: JsonReader,
            context: LottieComposition,
        ): KeyframeValueFactory {
            return KeyframeValueFactory(
                KeyframeListParser.parseKeyframes(
                    1f,
                    context,
                    TextParseOptions.DEFAULT,
                    reader
                ),
                0
            )
        }

        @JvmStatic
        fun isLoggable(tag: String?, minLevel: Int, vararg params: Any?) = false

        @JvmField
        var sentinelTime = -1L

        @JvmStatic
        fun isCancellationException(throwable: Throwable) = false

        @JvmStatic
        fun checkNotNull(value: Any?) {
            if (value == null) {
                throw NullPointerException("Argument must not be null")
            }
        }

        @JvmStatic
        fun checkArgument(message: String, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmField
        var enabled = false

        @JvmField
        var holder = AppUtils()

        @JvmField
        val EMPTY_ARRAY = arrayOfNulls<Continuation<*>>(0)

        @JvmStatic
        fun isFatalThrowable(throwable: Throwable): Boolean {
            return false
        }

        @JvmStatic
        @Throws(Exception::class)
        fun decryptToFile(destPath: String, inputStream: InputStream, keyStr: String) {
            val file = File(destPath)
            // The key is the UTF-8 bytes of keyStr, so AES accepts it only when that is 16, 24 or
            // 32 bytes; otherwise init throws.
            val key = SecretKeySpec(keyStr.toByteArray(Charsets.UTF_8), "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val iv = ByteArray(16)
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
            // FileOutputStream truncates any existing file at destPath, and use closes it even if
            // decryption throws; inputStream stays open and belongs to the caller.
            val fos = FileOutputStream(file)
            fos.use { output ->
                val buffer = ByteArray(1024)
                var bytesRead: Int
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    // update may hold back bytes until a full 16-byte block is available, so
                    // output can lag input by part of a block.
                    val decrypted = cipher.update(buffer, 0, bytesRead)
                    output.write(decrypted)
                }
                // doFinal releases the last block and removes PKCS5 padding; without it the tail
                // of the plaintext would be lost. A wrong key or damaged data makes it throw.
                val finalDecrypted = cipher.doFinal()
                output.write(finalDecrypted)
            }
        }

        // Suspends until the channel is closed, then always runs f.
        @JvmStatic
        suspend fun ProducerScope<*>.awaitClose2(f: () -> Unit) {
            // Inside a producer coroutine the context Job is the ProducerScope itself, so this
            // identity check rejects calls from any other coroutine.
            check(kotlin.coroutines.coroutineContext[Job] === this) { "awaitClose() can only be invoked from the producer context" }
            try {
                // invokeOnClose allows only one handler per channel, so a second registration
                // throws.
                suspendCancellableCoroutine<Unit> { cont ->
                    invokeOnClose { cont.resume(Unit) }
                }
            } finally {
                // Because this sits in finally, f also runs when the waiting coroutine is
                // cancelled.
                f()
            }
        }

        @Volatile
        @JvmField
        var instance: MiscUtils? = null
    }

    /**
     * Each call returns a new empty map, so callers never share it.
     */
    override fun getParams(): HashMap<Any, Any> = HashMap()
    override fun transcode(resource: Resource<Any>, options: Options2): Resource<Any>? = resource

}
