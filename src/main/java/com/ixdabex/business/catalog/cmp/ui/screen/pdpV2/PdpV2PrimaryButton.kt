/*
 * Draws a full-width submit button in a bordered strip that sits above the system navigation bar.
 * It takes the same inputs as PdpV2ButtonSection and calls the same submit action. Unlike that
 * bar, it stretches the button across the strip instead of fixing its width and right-aligning it,
 * and it draws a border where the other draws a divider.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
internal fun PdpV2PrimaryButton(
    enabled: Boolean,
    itemDetails: PDPV2UiState.Success,
    actions: PDPV2ScreenActions,
) {
    val alternateButtonLabel = stringResource(androidx.localbroadcastmanager.content.a.F())
    // Background and border come before both paddings, so they extend under the navigation bar,
    // while navigationBarsPadding, applied after the theme padding, adds the inset inside it.
    Box(
        modifier = Modifier
                    .fillMaxWidth()
                    .background(color = PincodeBusinessThemeV2.colors.color01)
                    .border(PincodeBusinessThemeV2.spacing.borderWidth, PincodeBusinessThemeV2.colors.border)
                    .padding(PincodeBusinessThemeV2.spacing.largeMedium)
                    .navigationBarsPadding(),
        contentAlignment = Alignment.TopStart,
    ) {
        PBButton(
            data = PBButtonDataV2(
                type = if (enabled) PBButtonTypeV2.PRIMARY_DEFAULT else PBButtonTypeV2.PRIMARY_DISABLED,
                text = alternateButtonLabel,
                isLoading = itemDetails.submitButtonIsInProgress,
            ),
            onClick = { actions.onSubmitButtonClicked() },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
