package com.ixdabex.business.storeonboarding.cmp.ui.stage.basic

import androidx.compose.runtime.Composable
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import org.jetbrains.compose.resources.stringResource
import org.lornelio.cmp_store_onboarding.generated.resources.StoreOnboardingImageResources

/**
 * As object properties, each lambda is made once and shared by every caller. All use LegendStyle.
 */
internal object BasicDetailsStepSingletons {
    /**
     * Labels use primaryText and hints use secondaryText.
     */
    val lambda1: @Composable () -> Unit = {
        PBText(
            text = stringResource(StoreOnboardingImageResources.firstFieldLabel.value),
            style = PBTextStyle.LegendStyle,
            color = ExtendedColorPalette.primaryText,
        )
    }

    val lambda2: @Composable () -> Unit = {
        PBText(
            text = stringResource(StoreOnboardingImageResources.secondFieldLabel.value),
            style = PBTextStyle.LegendStyle,
            color = ExtendedColorPalette.primaryText,
        )
    }

    val lambda3: @Composable () -> Unit = {
        PBText(
            text = stringResource(StoreOnboardingImageResources.repeatedFieldLabel.value),
            style = PBTextStyle.LegendStyle,
            color = ExtendedColorPalette.primaryText,
        )
    }

    val lambda4: @Composable () -> Unit = {
        PBText(
            stringResource(StoreOnboardingImageResources.firstFieldHint.value),
            style = PBTextStyle.LegendStyle,
            color = ExtendedColorPalette.secondaryText,
        )
    }

    /**
     * Shows the same resource as lambda3 and renders identically to it.
     */
    val lambda5: @Composable () -> Unit = {
        PBText(
            text = stringResource(StoreOnboardingImageResources.repeatedFieldLabel.value),
            style = PBTextStyle.LegendStyle,
            color = ExtendedColorPalette.primaryText,
        )
    }

    /**
     * Hint, so it uses secondaryText like lambda4.
     */
    val lambda6: @Composable () -> Unit = {
        PBText(
            text = stringResource(StoreOnboardingImageResources.secondFieldHint.value),
            style = PBTextStyle.LegendStyle,
            color = ExtendedColorPalette.secondaryText,
        )
    }
}
