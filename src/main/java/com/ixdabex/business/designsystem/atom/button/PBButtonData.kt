/*
 * Holds the immutable settings a button is drawn from, with text padding and style defaulting to
 * design-system values. The class and its type, endIcon and hasSmallHeight fields are deprecated
 * in favor of the V2 types.
 */
package com.ixdabex.business.designsystem.atom.button

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.theme.Dimens2

@Deprecated(message = "Use PBButtonDataV2 instead.")
@Immutable
data class PBButtonData(
    @Deprecated(message = "PBButtonTypeV2 instead") val type: PBButtonType,
    val text: String,
    val textPadding: Dp = Dimens2.buttonTextPadding,
    val textStyle: PBTextStyle = PBTextStyle.OverlineStyle,
    val startIcon: Painter? = null,
    @Deprecated(message = "Use PBButtonDataV2 instead.")
    val endIcon: Painter? = null,
    val isLoading: Boolean = false,
    @Deprecated(message = "Use PBButtonDataV2 instead.")
    val hasSmallHeight: Boolean = false
)
