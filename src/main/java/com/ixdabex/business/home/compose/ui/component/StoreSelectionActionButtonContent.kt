/*
 * Draws the confirm button at the bottom of the store selection sheet, or draws nothing when
 * confirming isn't allowed or the content is hidden. The view model, both callbacks and the
 * sheet's visibility state are passed unchanged to a ConfirmAndHideAction, which handles the
 * click.
 */
package com.ixdabex.business.home.compose.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.home.cmp.HomeFeatureDependencies
import com.ixdabex.business.home.cmp.vm.StoreSelectionBottomSheetViewModel
import org.jetbrains.compose.resources.stringResource

@Composable
fun StoreSelectionActionButtonContent(
    canConfirm: Boolean,
    isVisible: Boolean,
    viewModel: StoreSelectionBottomSheetViewModel,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    showSheet: MutableState<Boolean>,
) {
    // Both flags must be true for anything to be drawn. If either is false, the composable emits
    // no layout, so no empty padded space is left.
    if (!canConfirm || !isVisible) return
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    start = PincodeBusinessThemeV2.spacing.large,
                    top = PincodeBusinessThemeV2.spacing.medium,
                    end = PincodeBusinessThemeV2.spacing.large,
                    bottom = PincodeBusinessThemeV2.spacing.large,
                ),
    ) {
        // A new ConfirmAndHideAction is built on each recomposition, and its invoke becomes the
        // click handler. A click therefore uses the arguments from the most recent composition.
        PBButtonV2(
            data =
                PBButtonDataV2(
                    type = PBButtonTypeV2.PRIMARY_DEFAULT,
                    text = stringResource(HomeFeatureDependencies.storeSelectionButtonText),
                ),
            modifier = Modifier.fillMaxWidth(),
            onClick =
                ConfirmAndHideAction(viewModel, onConfirm, onDismiss, showSheet)::invoke,
        )
    }
}
