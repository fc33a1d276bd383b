/*
 * Lays out the bottom submit bar of the catalog search listing: a full-width surface with a top
 * border, screen padding and room for the navigation bar, holding one primary button. The button
 * is disabled while the render data is empty and runs ProductImageDialogActions, built from the
 * view model and the expanded state, when tapped.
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.localbroadcastmanager.content.a
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.ProductImageDialogActions
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogSearchListingViewModel
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.theme.PincodeBusinessTheme
import com.ixdabex.business.framework.base.kmp.action.ActionState
import com.ixdabex.business.network.token.topBorder
import org.jetbrains.compose.resources.stringResource

@Composable
private fun SubmitButtonSlot(
    renderData: CatalogItemRenderData,
    action: ActionState,
    viewModel: CatalogSearchListingViewModel,
    expanded: MutableState<Boolean>,
) {
    // Modifier order matters: background and border are drawn over the full width before padding,
    // and navigation bar insets are added inside the padding, so the surface color extends behind
    // the system bar area.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(PincodeBusinessTheme.colors.surface.value, RectangleShape)
                .topBorder(PincodeBusinessTheme.dimens.borderWidth)
                .padding(PincodeBusinessTheme.dimens.screenPadding)
                .navigationBarsPadding(),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The actions are remembered per view model, so recomposition reuses the same
            // ProductImageDialogActions instance.
            PBButtonV2(
                data =
                    PBButtonDataV2(
                        type =
                            when (renderData) {
                                // A when branch with a value compares by equals against a newly
                                // built empty instance, so this branch depends on how
                                // CatalogItemRenderData defines equality.
                                CatalogItemRenderData.createEmpty() -> PBButtonTypeV2.PRIMARY_DISABLED
                                else -> PBButtonTypeV2.PRIMARY_DEFAULT
                            },
                        text = stringResource(a.q()),
                        isLoading = action is ActionState.Idle,
                    ),
                modifier = Modifier.fillMaxWidth(),
                onClick = remember(viewModel) { ProductImageDialogActions(viewModel, expanded) as () -> Unit },
            )
        }
    }
}
