/*
 * Draws the PDP's bottom submit bar: a full-width divider above a padded strip holding one
 * right-aligned button that submits through the screen actions. enabled only switches the button
 * between the primary and disabled styles. The click lambda is passed in both states, so whether a
 * disabled-style button ignores taps is left to PBButton. The loading spinner follows the success
 * state's submitButtonIsInProgress flag.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState
import com.ixdabex.business.designsystem.atom.button.PBButton
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.stringResource

@Suppress("LongMethod")
@Composable
internal fun PdpV2ButtonSection(
    enabled: Boolean,
    itemDetails: PDPV2UiState.Success,
    actions: PDPV2ScreenActions,
) {
    Column {
        // The divider uses the card background colour at the theme's smaller spacing as its
        // thickness, setting the bar apart from the content above.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = PincodeBusinessThemeV2.spacing.smaller,
            color = PincodeBusinessThemeV2.colors.cardBackground,
        )
        // CenterEnd pins the fixed-width button to the trailing edge and centres it vertically
        // inside the largeMedium padding.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = PincodeBusinessThemeV2.colors.color01)
                .padding(PincodeBusinessThemeV2.spacing.largeMedium),
            contentAlignment = Alignment.CenterEnd,
        ) {
            val buttonLabel = stringResource(androidx.localbroadcastmanager.content.a.F())
            // The button width comes from the theme's xxtraLarge spacing rather than filling the
            // row.
            PBButton(
                data = PBButtonDataV2(
                    type = if (enabled) PBButtonTypeV2.PRIMARY_DEFAULT else PBButtonTypeV2.PRIMARY_DISABLED,
                    text = buttonLabel,
                    isLoading = itemDetails.submitButtonIsInProgress,
                ),
                onClick = { actions.onSubmitButtonClicked() },
                modifier = Modifier.width(PincodeBusinessThemeV2.spacing.xxtraLarge),
            )
        }
    }
}
