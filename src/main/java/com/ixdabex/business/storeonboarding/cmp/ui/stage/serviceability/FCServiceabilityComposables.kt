/*
 * Holds one shared composable lambda that draws a legend-style label in the extended palette's
 * text color, with its text read from the delivery string resource.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.stage.serviceability

import androidx.compose.runtime.Composable
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import org.jetbrains.compose.resources.stringResource
import org.lornelio.cmp_store_onboarding.generated.resources.StoreOnboardingImageResources

/**
 * Composable lambdas shared by the serviceability view.
 */
internal object FCServiceabilityComposables {

    /**
     * As a val on an object, every caller gets the same lambda instance, and the string is looked
     * up only when the lambda runs inside a composition, because stringResource is itself
     * composable.
     */
    val labelLambda: @Composable () -> Unit = {
        PBText.text(
            text = stringResource(StoreOnboardingImageResources.delivery),
            textStyle = PBTextStyle.LegendStyle,
            color = ExtendedColorPalette.textColor
        )
    }
}
