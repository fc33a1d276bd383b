/*
 * Holds two composable lambdas, each showing one string resource in upper case with the legend
 * style and label colour. Because they are defined once in an object, callers get the same lambda
 * instance every time and can pass it as slot content.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.component

import androidx.compose.runtime.Composable
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.atom.text.text
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import org.jetbrains.compose.resources.stringResource
import org.lornelio.cmp_store_onboarding.generated.resources.StoreOnboardingImageResources

object DaySlotCardItemLambdas {
    /**
     * The resource is read during composition and then upper-cased; Kotlin's uppercase() uses the
     * invariant locale, so the result does not change with the device language.
     */
    val uppercaseLabelLambda1: @Composable () -> Unit = {
        text(
            text = stringResource(StoreOnboardingImageResources.lazyImage51.value).uppercase(),
            style = PBTextStyle.LegendStyle,
            color = ExtendedColorPalette.labelColor,
        )
    }

    /**
     * Same as the first lambda, but it reads a different resource key.
     */
    val uppercaseLabelLambda2: @Composable () -> Unit = {
        text(
            text = stringResource(StoreOnboardingImageResources.lazyImage26.value).uppercase(),
            style = PBTextStyle.LegendStyle,
            color = ExtendedColorPalette.labelColor,
        )
    }
}
