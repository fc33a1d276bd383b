/*
 * Draws the bottom bar with the sell-online button: a divider, then a padded surface box that
 * holds one fixed-width button. The button's enabled look depends on whether renderData differs
 * from the empty placeholder, and its spinner on the current ActionState. Its tap runs a
 * remembered SellItemAction that holds the view model and the shared isProcessing flag.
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogSellItemOnlineViewModel
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.action.ActionState

import org.jetbrains.compose.resources.stringResource

/**
 * isProcessing is a MutableState owned by the caller; this class never reads it and only hands it
 * to the click action.
 */
internal class CatalogSellItemOnlineButtonContent(
    val renderData: CatalogItemRenderData,
    val action: ActionState,
    val viewModel: CatalogSellItemOnlineViewModel,
    val isProcessing: MutableState<Boolean>
) {

    @Composable
    operator fun invoke() {
        Column {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = PincodeBusinessThemeV2.spacing.dividerThickness,
                color = PincodeBusinessThemeV2.colors.divider
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(PincodeBusinessThemeV2.colors.surface, RectangleShape)
                    .padding(PincodeBusinessThemeV2.spacing.contentPadding)
            ) {
                // The width is fixed at the theme's xxLarge spacing rather than filling the box.
                val buttonModifier = Modifier.width(
                    PincodeBusinessThemeV2.spacing.xxLarge
                )
                // The button is disabled while the render data is still the empty placeholder.
                val buttonType = if (renderData != CatalogItemRenderData.createEmpty()) PBButtonTypeV2.PRIMARY_DEFAULT else PBButtonTypeV2.PRIMARY_DISABLED
                val buttonText = stringResource(androidx.localbroadcastmanager.content.a.F())
                // The spinner shows only for ActionState.Loading; any other state shows the plain
                // label.
                val isLoading = action is ActionState.Loading
                val buttonData = PBButtonDataV2(type = buttonType, text = buttonText, isLoading = isLoading)
                // Keyed on viewModel alone, so if a different isProcessing instance arrives with
                // the same view model, the remembered callback keeps the earlier one.
                val onClick = remember(viewModel) { SellItemAction(0, viewModel, isProcessing) as () -> Unit }
                PBButtonV2(buttonData, buttonModifier, onClick)
            }
        }
    }
}
