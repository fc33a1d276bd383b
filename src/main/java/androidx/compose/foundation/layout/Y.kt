package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Short names the code uses for the size modifiers; sizes come as Dp or as plain dp numbers. */
object Y {
    /** The whole available width and height. */
    @JvmField
    val c_3: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    @JvmStatic
    fun d(modifier: Modifier): Modifier = modifier.fillMaxSize()

    @JvmStatic
    fun s(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

    @JvmStatic
    fun s(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun g(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

    @JvmStatic
    fun g(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun o(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

    @JvmStatic
    fun o(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** Width bounds; bit 1 of [defaults] leaves [min] unset, bit 2 leaves [max] unset. */
    @JvmStatic
    fun i(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.widthIn(bound(min, defaults and 1), bound(max, defaults and 2))

    /** Height bounds, with [defaults] as in [i]. */
    @JvmStatic
    fun u(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.heightIn(bound(min, defaults and 1), bound(max, defaults and 2))

    private fun bound(value: Float, unset: Int): Dp = if (unset != 0) Dp.Unspecified else value.dp
}
