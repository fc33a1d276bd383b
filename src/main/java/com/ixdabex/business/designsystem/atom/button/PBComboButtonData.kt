/*
 * Describes two deprecated PBButtonData buttons placed side by side, each with its own width
 * weight defaulting to W_50; Horizontal is the only variant.
 */
package com.ixdabex.business.designsystem.atom.button

import androidx.compose.runtime.Immutable

@Deprecated(message = "Use PBComboButtonDataV2")
sealed class PBComboButtonData {

    @Immutable
    data class Horizontal(
        val primaryButtonData: PBButtonData,
        val secondaryButtonData: PBButtonData,
        val primaryButtonWidthWeight: PBHorizontalComboButtonWidthWeight = PBHorizontalComboButtonWidthWeight.W_50,
        val secondaryButtonWidthWeight: PBHorizontalComboButtonWidthWeight = PBHorizontalComboButtonWidthWeight.W_50
    ) : PBComboButtonData()
}
