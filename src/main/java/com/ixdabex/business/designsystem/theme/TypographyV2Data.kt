package com.ixdabex.business.designsystem.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import org.jetbrains.compose.resources.FontResource

/**
 * One text style of the V2 scale: size, weight, the font file drawn with it and line height.
 */
@Immutable
data class TypographyV2Data(
    val fontSize: TextUnit,
    val fontWeight: FontWeight,
    val font: FontResource,
    val lineHeight: TextUnit
)
