/*
 * Draws a variant of the product page action with no divider: one full-width button inside a
 * padded, background-filled box that also carries a drop shadow. Clicking the button calls
 * viewModel.updateProduct(). The composable takes the same three inputs as PdpV2BottomBarContent
 * and maps enabled and action to the button the same way. It differs only in layout: the button
 * spans the whole width and moves up with the soft keyboard.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogViewItemDetailsScreenViewModel
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.action.Action2
import com.ixdabex.business.designsystem.component.shadow.dropShadow
import org.jetbrains.compose.resources.stringResource

@Composable
fun PdpV2InsetButtonContent(
    enabled: Boolean,
    action: Action2,
    viewModel: CatalogViewItemDetailsScreenViewModel,
) {
    // Padding comes last in this chain, so the background and dropShadow also cover the padded
    // area around the button.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(PincodeBusinessThemeV2.colors.background, RectangleShape)
            .dropShadow(
                Color.Transparent,
                androidx.compose.ui.unit.Dp(0F),
                PincodeBusinessThemeV2.spacing.smaller,
            )
            .padding(PincodeBusinessThemeV2.spacing.containerPadding),
    ) {
        // imePadding on the button adds bottom padding equal to the keyboard inset while the
        // keyboard is open, which lifts the button above the keyboard.
        PBButtonV2(
            data = PBButtonDataV2(
                text = stringResource(androidx.localbroadcastmanager.content.a.w()),
                isLoading = action is Action2.Idle,
                type = if (enabled) {
                    // Here enabled only chooses between PRIMARY_DEFAULT and PRIMARY_DISABLED; the
                    // click handler stays the same either way.
                    PBButtonTypeV2.PRIMARY_DEFAULT
                } else {
                    PBButtonTypeV2.PRIMARY_DISABLED
                },
            ),
            modifier = Modifier
                .fillMaxWidth()
                .imePadding(),
            onClick = {
                viewModel.updateProduct()
            },
        )
    }
}
