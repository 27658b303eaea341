/*
 * Stateless helpers of three kinds: chains that add line and close commands to a caller's
 * PathBuilder for vector outlines, StringBuilder joining and logging helpers, and Compose glue
 * that opens a replaceable group or builds a modifier or measure policy. The path helpers change
 * only the builder passed in, so the order of calls decides the order of nodes in that builder.
 * Relative commands move from the current pen position, while absolute ones go to fixed
 * coordinates. Helpers that open a group leave it open for the caller to end.
 */
package app.ui

import android.content.Context
import android.widget.ImageView
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import com.byazt.tk.Logger
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.internal.MainDispatcherFactory
import java.util.ServiceConfigurationError

object CardModifiers {
    /**
     * After moveTo(2,2) with dx=4, dy=3, x=2, the pen visits (6,2), (6,5) and (2,5), then closes
     * back to (2,2). The returned list is the builder's whole node list, including nodes added
     * before this call.
     */
    fun decompileAndGenerate(builder: PathBuilder, dx: Float, dy: Float, x: Float): List<PathNode> {
        builder.horizontalLineToRelative(dx).verticalLineToRelative(dy).horizontalLineTo(x).close()
        return builder.nodes
    }

    fun createImageView(context: android.content.Context, id: Int): ImageView = ImageView(context).apply { this.id = id }

    fun relativeSteps(builder: PathBuilder, dy1: Float, dx: Float, dy2: Float, x: Float) {
        builder.verticalLineToRelative(dy1).horizontalLineToRelative(dx).verticalLineToRelative(dy2).horizontalLineTo(x)
    }

    fun concat(a: String, b: String): String {
        val sb = StringBuilder()
        sb.append(a)
        sb.append(b)
        return sb.toString()
    }

    /**
     * The two relative steps start from the absolute point (x, y) reached just before them.
     */
    fun lineToThenRelative(builder: PathBuilder, x: Float, y: Float, dx: Float, dy: Float) {
        builder.horizontalLineTo(x).verticalLineTo(y).horizontalLineToRelative(dx).verticalLineToRelative(dy)
    }

    fun relativeLinesClose(builder: PathBuilder, dx: Float, dy: Float, lineDx: Float, lineDy: Float) {
        // The diagonal relative line ends the outline, and close draws the last edge back to the
        // subpath's start.
        builder.horizontalLineToRelative(dx).verticalLineToRelative(dy).lineToRelative(lineDx, lineDy).close()
    }

    fun theme(a: String, b: String, c: String, d: String, e: String): String {
        val sb = StringBuilder()
        sb.append(a)
        sb.append(b)
        sb.append(c)
        sb.append(d)
        sb.append(e)
        return sb.toString()
    }

    @JvmStatic
    fun appendAll(sb: StringBuilder, a: String?, b: String?, c: String?, d: String?) {
        sb.append(a)
        sb.append(b)
        sb.append(c)
        sb.append(d)
    }

    fun verticalThenAbsoluteClose(builder: PathBuilder, dy: Float, x: Float, y: Float) {
        // With dy=5, x=0, y=0 from (3,1), the pen goes to (3,6), (0,6), (0,0), then closes.
        builder.verticalLineToRelative(dy).horizontalLineTo(x).verticalLineTo(y).close()
    }

    // The first argument is only the builder's initial capacity, not part of the text.
    fun concatWithCapacity(capacity: Int, a: String, b: Int): String =
        StringBuilder(capacity).append(a).append(b).toString()

    /**
     * The message is added to whatever sb already holds, and sb keeps it afterwards; a null
     * message is written as "null".
     */
    fun Base(throwable: Throwable, sb: StringBuilder, tag: String) {
        sb.append(throwable.message)
        Logger.log(tag, sb.toString())
    }

    fun setLevel(msg: String, value: Boolean?) {
        // The logged text is msg followed by true, false or null.
        LogUtils2.log(StringBuilder(msg).append(value).toString())
    }

    /**
     * checkNotNullParameter throws, naming paramName, before the group opens when source is null.
     * The return value only reports whether composition tracing is active.
     */
    fun checkSourceThenGroup(source: InteractionSource?, paramName: String, composer: Composer, key: Int): Boolean {
        Intrinsics.checkNotNullParameter(source, paramName)
        composer.startReplaceableGroup(key)
        return isTraceInProgress()
    }

    /**
     * Padding is applied before fillMaxWidth, so with horizontal=16 and fraction=1 the content
     * spans the full width minus 32 dp.
     */
    fun horizontalPaddedFullWidth(horizontal: Float, modifier: Modifier = Modifier, vertical: Float = 0f, fraction: Float = 1f): Modifier =
        modifier.padding(horizontal.dp, vertical.dp).fillMaxWidth(fraction)

    fun horizontalLineVertical(builder: PathBuilder, dx: Float, lineDx: Float, lineDy: Float, dy: Float) {
        builder.horizontalLineToRelative(dx).lineToRelative(lineDx, lineDy).verticalLineToRelative(dy)
    }

    /**
     * Unlike the other path helpers, this one starts a fresh builder, so the list holds only this
     * move, the three lines and the close.
     */
    fun causeData(startX: Float, startY: Float, dx: Float, dy: Float, x: Float): List<PathNode> =
        PathBuilder().moveTo(startX, startY).horizontalLineToRelative(dx).verticalLineToRelative(dy).horizontalLineTo(x)
            .close().nodes

    fun reset(builder: PathBuilder, dy: Float, lineDx: Float, lineDy: Float, dx: Float) {
        builder.verticalLineToRelative(dy).lineToRelative(lineDx, lineDy).horizontalLineToRelative(dx)
    }

    /**
     * sb is logged with a added and stays changed, but the returned builder is a new one seeded
     * with b.
     */
    fun destroy(sb: StringBuilder, a: String, b: String): StringBuilder {
        sb.append(a)
        LogUtils2.print(sb.toString())
        return StringBuilder(b)
    }

    fun relativeLinesToClose(builder: PathBuilder, dx: Float, dy: Float, x: Float, y: Float) {
        builder.horizontalLineToRelative(dx).verticalLineToRelative(dy).lineTo(x, y).close()
    }

    // Column policy aligned to the start, followed by opening the next group.
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @Composable
    fun columnPolicyThenGroup(alignment: Alignment.Companion, verticalArrangement: Arrangement.HorizontalOrVertical, key: Int): MeasurePolicy {
        // The policy is built before the group opens, so it sits outside that group.
        val policy = androidx.compose.foundation.layout.columnMeasurePolicy(verticalArrangement, alignment.Start)
        currentComposer.startReplaceableGroup(key)
        return policy
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    fun serviceIterator(): Iterator<MainDispatcherFactory> {
        // The iterator yields exactly one Android main-dispatcher factory; any Throwable raised
        // while building it is rethrown as ServiceConfigurationError with the original as cause.
        return try {
            val providers = listOf<MainDispatcherFactory>(kotlinx.coroutines.android.AndroidDispatcherFactory())
            providers.iterator()
        } catch (e: Throwable) { throw ServiceConfigurationError(e.message, e) }
    }

    /**
     * For example, a=2, b=3, c=1, scale=0.5 gives (6+1)*0.5 = 3.5.
     */
    fun multiplyAddScale(a: Float, b: Float, c: Float, scale: Float): Float = (a * b + c) * scale

    @JvmStatic
    fun hash(code: Int): String = when (code) {
        1 -> "BEGIN_ARRAY"
        2 -> "END_ARRAY"
        3 -> "BEGIN_OBJECT"
        4 -> "END_OBJECT"
        5 -> "NAME"
        6 -> "STRING"
        7 -> "NUMBER"
        8 -> "BOOLEAN"
        9 -> "NULL"
        10 -> "END_DOCUMENT"
        else -> "null"
    }
}
