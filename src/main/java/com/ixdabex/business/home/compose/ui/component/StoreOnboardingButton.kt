/*
 * Shows a full-width primary bold button for the store onboarding prompt, but only when both the
 * "store_onboarding" feature flag and onboardingEnabled are true; otherwise it emits nothing. The
 * class is itself a composable lambda, so it can be passed where a content slot is expected.
 */
package com.ixdabex.business.home.compose.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.ixdabex.business.designsystem.atom.button.PBButton
import com.ixdabex.business.designsystem.atom.button.PBButtonData
import com.ixdabex.business.designsystem.atom.button.PBButtonType
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.framework.base.kmp.featuremanager.FeatureManager
import com.ixdabex.business.home.cmp.HomeFeatureDependencies
import org.jetbrains.compose.resources.stringResource

class StoreOnboardingButton(
    val featureFlagProvider: FeatureManager,
    val onboardingEnabled: Boolean,
    val onClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The flag is read on every composition of invoke rather than stored, so a later change
        // shows up when the UI recomposes.
        val isFFEnalbe = featureFlagProvider.isFeatureEnabled("store_onboarding")
        if (isFFEnalbe && onboardingEnabled) {
            // Background and padding sit on the button's own modifier, so the surface colour also
            // fills the padded area around the button.
            val modifier = Modifier
                .fillMaxWidth()
                .background(ExtendedColorPalette.surface, RectangleShape)
                .padding(horizontal = Dimens2.buttonHorizontalPadding, vertical = Dimens2.buttonVerticalPadding)
            PBButton(
                data = PBButtonData(
                    type = PBButtonType.PRIMARY_BOLD,
                    text = stringResource(HomeFeatureDependencies.storeOnboarding_riseUp.value)
                ),
                modifier = modifier,
                onClick = onClick
            )
        }
    }
}
