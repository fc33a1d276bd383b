/*
 * Draws the product page's bottom bar: a full-width divider sits above a padded, background-filled
 * box, and that box holds one fixed-width button. The button is pinned to the trailing edge and
 * calls viewModel.updateProduct() when clicked. The enabled flag and the action state shape only
 * how the button looks, through its type and loading flag. The composable keeps no state of its
 * own, so each recomposition rebuilds the bar from its three parameters.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogViewItemDetailsScreenViewModel
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.action.Action2
import org.jetbrains.compose.resources.stringResource

@Composable
fun PdpV2BottomBarContent(
    enabled: Boolean,
    action: Action2,
    viewModel: CatalogViewItemDetailsScreenViewModel,
) {
    // The Top and Start arrangement stacks the divider directly above the button box, with no gap
    // between them.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = PincodeBusinessThemeV2.spacing.dividerThickness,
            color = PincodeBusinessThemeV2.colors.divider,
        )

        // Background is applied before padding, so the fill also covers the padded area; swapping
        // the two would leave the padding unfilled.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(PincodeBusinessThemeV2.colors.background, RectangleShape)
                .padding(PincodeBusinessThemeV2.spacing.containerPadding),
            contentAlignment = Alignment.CenterEnd,
        ) {
            // The width comes from the theme's xxxtraLarge spacing, so the button keeps one size
            // instead of stretching, and CenterEnd places it at the trailing edge.
            PBButtonV2(
                data = PBButtonDataV2(
                    text = stringResource(androidx.localbroadcastmanager.content.a.w()),
                    isLoading = action is Action2.Idle,
                    type = if (enabled) {
                        // A true enabled gives PRIMARY_DEFAULT and a false one gives
                        // PRIMARY_DISABLED; the onClick handler below is passed unchanged in both
                        // cases.
                        PBButtonTypeV2.PRIMARY_DEFAULT
                    } else {
                        PBButtonTypeV2.PRIMARY_DISABLED
                    },
                ),
                modifier = Modifier.width(PincodeBusinessThemeV2.spacing.xxxtraLarge),
                onClick = {
                    viewModel.updateProduct()
                },
            )
        }
    }
}
