/*
 * Gives Java code static entry points on the file class ComposeBridge. The text and icon widgets
 * pass every argument straight through. The two colour builders treat Color.Unspecified as a
 * colour left out and fill it in before calling the Material 3 defaults. The other functions,
 * which are not composable and so can run outside composition, build a Shape, extend a Modifier,
 * or make a Dp or Color value.
 */
@file:JvmName("ComposeBridge")

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

// The Java compose lambdas of the pet app call Compose functions whose JVM names carry a hash
// suffix (Text-4IGK_g, Icon-ww6aTOc, ...): Kotlin mangles functions that take or return a value
// class (Color, Dp, TextUnit). Java source cannot name them, so each is reached here under the
// same name with "_" for "-", with the same parameters and defaults, and hands on to the library.

@Composable
@JvmName("Text__4IGK_g")
fun bridgedText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current
) = Text(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style
)

/**
 * When no tint is given, the icon takes the content colour current at the call site.
 */
@Composable
@JvmName("Icon_ww6aTOc")
fun bridgedIcon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current
) = Icon(imageVector, contentDescription, modifier, tint)

/** NavigationBarItemDefaults.colors; a disabled colour left out is the unselected one at 38%. */
@Composable
@JvmName("colors_69fazGs")
fun bridgedNavigationBarItemColors(
    selectedIconColor: Color,
    selectedTextColor: Color,
    indicatorColor: Color,
    unselectedIconColor: Color,
    unselectedTextColor: Color,
    disabledIconColor: Color = Color.Unspecified,
    disabledTextColor: Color = Color.Unspecified
): NavigationBarItemColors = NavigationBarItemDefaults.colors(
    selectedIconColor, selectedTextColor, indicatorColor, unselectedIconColor, unselectedTextColor,
    disabledIconColor.takeOrElse { unselectedIconColor.copy(alpha = 0.38f) },
    disabledTextColor.takeOrElse { unselectedTextColor.copy(alpha = 0.38f) }
)

/** CardDefaults.cardColors; the colours left out are the theme's. */
@Composable
@JvmName("cardColors_ro_MJ88")
fun bridgedCardColors(
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = Color.Unspecified
): CardColors {
    // The theme's card colours are read first so that each colour passed as Color.Unspecified can
    // be replaced by its default. For example, a call that gives only containerColor keeps the
    // theme's content colour and both disabled colours.
    val defaults = CardDefaults.cardColors()
    return CardDefaults.cardColors(
        containerColor.takeOrElse { defaults.containerColor },
        contentColor.takeOrElse { defaults.contentColor },
        disabledContainerColor.takeOrElse { defaults.disabledContainerColor },
        disabledContentColor.takeOrElse { defaults.disabledContentColor }
    )
}

/**
 * All four corners get the same radius, so bridgedDp(12f) gives 12 dp corners.
 */
@JvmName("RoundedCornerShape_0680j_4")
fun bridgedRoundedCornerShape(size: Dp): Shape = RoundedCornerShape(size)

/**
 * Draws color, clipped to shape, behind the content. It returns a new chained Modifier and leaves
 * the one passed in unchanged, so callers must use the result.
 */
@JvmName("background_bw27NRU")
fun bridgedBackground(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

/**
 * Fixes both width and height to size.
 */
@JvmName("size_3ABfNKs")
fun bridgedSize(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

/**
 * Horizontal 16 dp and vertical 8 dp add 16 dp on the left and right and 8 dp above and below.
 */
@JvmName("padding_VpY3zN4")
fun bridgedPadding(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

/**
 * Turns a float into the Dp the helpers above take.
 */
@JvmName("Dp_constructor_impl")
fun bridgedDp(value: Float): Dp = Dp(value)

@JvmName("getWhite_0d7_KjU")
fun bridgedWhite(): Color = Color.White

/**
 * Java sees a Color as its packed 64-bit long. toULong keeps the bits unchanged, so a negative
 * long names the same colour.
 */
@JvmName("Color_toString_impl")
fun bridgedColorToString(color: Long): String = Color(color.toULong()).toString()
