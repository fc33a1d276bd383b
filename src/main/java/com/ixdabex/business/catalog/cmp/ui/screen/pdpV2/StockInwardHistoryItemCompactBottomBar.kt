/*
 * Draws a bottom bar for a stock inward history item: one full-width button inside a shadowed,
 * padded box. The button is styled as enabled only when inStock is true, and it shows loading
 * while action is Action2.Idle. Each click builds a fresh CategorySearchResetAction from the view
 * model and invokes it at once.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.ixdabex.business.catalog.cmp.actions.CategorySearchResetAction
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardHistoryViewModel
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.action.Action2
import androidx.compose.ui.draw.shadow
import org.jetbrains.compose.resources.stringResource

internal class StockInwardHistoryItemCompactBottomBar(
    private val inStock: Boolean,
    private val action: Action2,
    private val viewModel: CatalogStockInwardHistoryViewModel
) {

    @Composable
    fun Content() {
        // containerPadding is used for both the shadow and the padding of this box.
        Box(modifier = Modifier.fillMaxWidth()
            .background(PincodeBusinessThemeV2.colors.background, RectangleShape)
            .shadow(PincodeBusinessThemeV2.spacing.containerPadding)
            .padding(PincodeBusinessThemeV2.spacing.containerPadding)) {
            // When inStock is false the styling is PRIMARY_DISABLED. isLoading is true only for
            // the Action2.Idle case, and any other Action2 value leaves it false.
            val button = PBButtonDataV2(
                type = if (inStock) {
                    PBButtonTypeV2.PRIMARY_DEFAULT
                } else {
                    PBButtonTypeV2.PRIMARY_DISABLED
                },
                text = stringResource(androidx.localbroadcastmanager.content.a.F()),
                isLoading = action is Action2.Idle
            )
            // The button applies its own containerPadding inside the box's padding and adds
            // navigation-bar insets, so it sits above the system navigation bar.
            PBButtonV2(
                button,
                Modifier.fillMaxWidth()
                    .padding(PincodeBusinessThemeV2.spacing.containerPadding)
                    .navigationBarsPadding(),
                { CategorySearchResetAction(viewModel, 1).invoke() }
            )
        }
    }
}
