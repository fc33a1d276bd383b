/*
 * Draws a full-width bottom bar that holds the sell-online CTA for the item details screen. The
 * button shows as disabled when the render data equals a freshly created empty instance. It shows
 * a loading state whenever the action is Action2.Idle. On click it runs a reset action built from
 * the view model and the sheet visibility state.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogSellItemOnlineViewModel
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.action.Action2
import com.ixdabex.business.network.token.topBorder
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun SellOnlineButtonContent(
    renderData: CatalogItemRenderData,
    action: Action2,
    viewModel: CatalogSellItemOnlineViewModel,
    sheetVisible: MutableState<Boolean>,
) {
    // The background and transparent top border come before the padding, so they span the whole
    // bar; navigationBarsPadding comes last, so the content clears the system navigation bar on
    // top of the large-medium padding.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(PincodeBusinessThemeV2.colors.backgroundPrimary, RectangleShape)
                .topBorder(PincodeBusinessThemeV2.spacing.borderWidth, color = Color.Transparent)
                .padding(PincodeBusinessThemeV2.spacing.largeMedium)
                .navigationBarsPadding(),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The CTA stays disabled while no item has been loaded yet.
            val buttonType =
                if (renderData == CatalogItemRenderData.createEmpty()) {
                    PBButtonTypeV2.PRIMARY_DISABLED
                } else {
                    PBButtonTypeV2.PRIMARY_DEFAULT
                }
            val it = PBButtonDataV2(
                type = buttonType,
                text = stringResource(Res.string.catalog_item_details_sell_online_cta_btn),
                isLoading = action is Action2.Idle,
            )
            // remember is keyed only on viewModel, so the click callback survives recomposition
            // and is rebuilt only for a new view model; a different sheetVisible state passed with
            // the same view model keeps the old callback.
            PBButtonV2(
                data = it,
                modifier = Modifier.fillMaxWidth(),
                onClick = remember(viewModel) { SellItemOnlineResetAction(viewModel, sheetVisible) as () -> Unit },
            )
        }
    }
}
