/*
 * Holds the immutable settings for one V2 button: its type and label, optional icons and tints,
 * and flags for loading, text emphasis, small height and content arrangement.
 */
package com.ixdabex.business.designsystem.atom.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * Only type and text have no default, so those two alone describe a plain button.
 */
@Immutable
data class PBButtonDataV2(
    val type: PBButtonTypeV2,
    val text: String,
    val startIcon: Painter? = null,
    val endIcon: Painter? = null,
    val startIconTint: Color? = null,
    @Deprecated(message = "Use startIconTint instead.")
    val endIconTint: Color? = null,
    val isLoading: Boolean = false,
    val isTextEmphasized: Boolean = false,
    val hasSmallHeight: Boolean = false,
    val horizontalArrangement: Arrangement.Horizontal = Arrangement.Start
)
