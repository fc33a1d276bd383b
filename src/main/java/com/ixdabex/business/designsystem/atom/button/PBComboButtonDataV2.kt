/*
 * Describes two PBButtonDataV2 buttons placed side by side as the single Horizontal variant, each
 * button with its own width weight defaulting to W_50.
 */
package com.ixdabex.business.designsystem.atom.button

import androidx.compose.runtime.Immutable

sealed class PBComboButtonDataV2 {

    @Immutable
    data class Horizontal(
        val primaryButtonData: PBButtonDataV2,
        val secondaryButtonData: PBButtonDataV2,
        val primaryButtonWidthWeight: PBHorizontalComboButtonWidthWeight = PBHorizontalComboButtonWidthWeight.W_50,
        val secondaryButtonWidthWeight: PBHorizontalComboButtonWidthWeight = PBHorizontalComboButtonWidthWeight.W_50
    ) : PBComboButtonDataV2()
}
