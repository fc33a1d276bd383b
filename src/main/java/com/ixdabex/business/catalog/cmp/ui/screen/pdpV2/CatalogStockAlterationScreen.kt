package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import org.jetbrains.compose.resources.stringResource

import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.atom.radioselection.RadioItem
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.network.token.topShadow

@Composable
fun CatalogStockAlterationScreenContent(
    uiState: PDPV2UiState.Success,
    actions: PDPV2ScreenActions,
    selectedOption: MutableState<RadioItem?>,
    alterationCount: MutableState<Int>,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = PincodeBusinessThemeV2.colors.background, shape = RectangleShape)
            .topShadow(PincodeBusinessThemeV2.spacing.small)
            .padding(PincodeBusinessThemeV2.spacing.small),
    ) {
        // The button stays disabled until a radio option is picked. selectedOption is only read
        // here and is not passed to the submit action. navigationBarsPadding keeps the button
        // clear of the system navigation bar.
        PBButtonV2(
            buttonData = PBButtonDataV2(
                type = if (selectedOption.value == null) PBButtonTypeV2.PRIMARY_DISABLED else PBButtonTypeV2.PRIMARY_DEFAULT,
                text = stringResource(androidx.localbroadcastmanager.content.a.q()),
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(PincodeBusinessThemeV2.spacing.small)
                .navigationBarsPadding(),
            onClick = remember(uiState, actions) {
                // alterationCount is passed as the MutableState rather than its value, so the
                // action can read the count at click time. remember is keyed only on uiState and
                // actions, so a changed count alone does not rebuild the action.
                StockAlterationSubmitAction(
                    uiState,
                    alterationCount,
                    actions,
                )
            }
        )
    }
}
