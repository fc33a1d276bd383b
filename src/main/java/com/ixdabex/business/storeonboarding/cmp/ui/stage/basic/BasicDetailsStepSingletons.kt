/*
 * Keeps six composable lambdas as object-level values so callers share one instance of each
 * instead of building new lambdas. Every lambda draws a single PBText in LegendStyle from a
 * StoreOnboardingImageResources string, with the placeholder ones in primaryText and the leading
 * ones in secondaryText. The string is looked up only when a lambda is invoked inside a
 * composition, since stringResource is itself composable.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.stage.basic

import androidx.compose.runtime.Composable
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import org.jetbrains.compose.resources.stringResource
import org.lornelio.cmp_store_onboarding.generated.resources.StoreOnboardingImageResources

internal object BasicDetailsStepSingletons {
    /**
     * Being a val on an object, this lambda is created once, so every read returns the same
     * reference and passing it as a slot argument never hands over a new lambda.
     */
    val storeNamePlaceholder: @Composable () -> Unit = {
        PBText(
            text = stringResource(StoreOnboardingImageResources.firstFieldLabel.value),
            style = PBTextStyle.LegendStyle,
            color = ExtendedColorPalette.primaryText,
        )
    }

    val businessTypePlaceholder: @Composable () -> Unit = {
        PBText(
            text = stringResource(StoreOnboardingImageResources.secondFieldLabel.value),
            style = PBTextStyle.LegendStyle,
            color = ExtendedColorPalette.primaryText,
        )
    }

    val customerCarePlaceholder: @Composable () -> Unit = {
        PBText(
            text = stringResource(StoreOnboardingImageResources.repeatedFieldLabel.value),
            style = PBTextStyle.LegendStyle,
            color = ExtendedColorPalette.primaryText,
        )
    }

    /**
     * Unlike the placeholders, this one reads firstFieldHint and uses secondaryText, so the hint
     * stands apart from the label text.
     */
    val customerCareLeading: @Composable () -> Unit = {
        PBText(
            stringResource(StoreOnboardingImageResources.firstFieldHint.value),
            style = PBTextStyle.LegendStyle,
            color = ExtendedColorPalette.secondaryText,
        )
    }

    /**
     * Shows the same resource as customerCarePlaceholder and renders identically to it.
     */
    val landlinePlaceholder: @Composable () -> Unit = {
        PBText(
            text = stringResource(StoreOnboardingImageResources.repeatedFieldLabel.value),
            style = PBTextStyle.LegendStyle,
            color = ExtendedColorPalette.primaryText,
        )
    }

    /**
     * Hint, so it uses secondaryText like customerCareLeading.
     */
    val landlineLeading: @Composable () -> Unit = {
        PBText(
            text = stringResource(StoreOnboardingImageResources.secondFieldHint.value),
            style = PBTextStyle.LegendStyle,
            color = ExtendedColorPalette.secondaryText,
        )
    }
}
