/*
 * Models three states of the settings check, each pairing a title string with a theme colour:
 * Loading, ReviewSettings with one stability flag each for network, volume and battery, and
 * OptimalSettings. Titles come from ScreenDependencies, so first use of a state triggers that
 * string's lazy lookup.
 */
package com.ixdabex.business.playground.cmp.model.enums

import androidx.compose.ui.graphics.Color
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.playground.cmp.ScreenDependencies
import org.jetbrains.compose.resources.StringResource

sealed class SettingsStatus(val title: StringResource, val color: Color) {
    data object Loading : SettingsStatus(
        title = ScreenDependencies.checkingSettingsTitle.value,
        color = ExtendedColorPalette.loadingStatusColor
    )

    /**
     * Equality and copy consider only the three flags; title and colour are the same for every
     * instance.
     */
    data class ReviewSettings(
        val isNetworkStable: Boolean,
        val isVolumeLevelStable: Boolean,
        val isBatteryLevelStable: Boolean
    ) : SettingsStatus(
        title = ScreenDependencies.reviewSettingsTitle.value,
        color = ExtendedColorPalette.reviewStatusColor
    )

    data object OptimalSettings : SettingsStatus(
        title = ScreenDependencies.optimalSettingsTitle.value,
        color = ExtendedColorPalette.optimalStatusColor
    )
}
