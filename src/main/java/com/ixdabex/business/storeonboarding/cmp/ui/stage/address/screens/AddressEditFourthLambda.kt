/*
 * Renders one fixed label with the legend text style and the field-label color, taking its string
 * from a generated resource.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.stage.address.screens

import androidx.compose.runtime.Composable
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.atom.text.text
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import org.jetbrains.compose.resources.stringResource
import org.lornelio.cmp_store_onboarding.generated.resources.StoreOnboardingImageResources

class AddressEditFourthLambda {

    @Composable
    operator fun invoke() {
        // The resource is looked up by stringResource during composition, so the text follows the
        // current resource environment.
        val uiText = stringResource(StoreOnboardingImageResources.getLazyImage06().value)
        text(
            text = uiText,
            style = PBTextStyle.LegendStyle,
            color = ExtendedColorPalette.fieldLabelColor
        )
    }
}
