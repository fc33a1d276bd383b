/*
 * Draws a full-width submit button inside a shadowed, padded box that stays clear of the system
 * navigation bar. It uses the same rules as CustomCreationBottomBar: submitEnabled picks the
 * button type, formState.submitButtonIsInProgress drives the spinner, and a click invokes the
 * CustomProductSubmitAction built from the given holders when it is non-null. The caller's
 * modifier starts the chain, so any size or offset it sets applies to the whole box.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.ixdabex.business.catalog.cmp.actions.ProductFormCallbacks
import com.ixdabex.business.catalog.cmp.resources.Res
import com.ixdabex.business.catalog.cmp.resources.lngr_design_product_info_submit
import com.ixdabex.business.catalog.cmp.vm.creation.ProductDetailsState
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import androidx.compose.ui.draw.shadow
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun CustomCreationBottomButton(
    modifier: Modifier = Modifier,
    formState: ProductDetailsState.SuccessState,
    actions: ProductFormCallbacks,
    submitEnabled: MutableState<Boolean>,
    selectedIndex: MutableState<Int>,
    pageIndex: MutableState<Int>,
    isUploading: MutableState<Boolean>
) {
    // navigationBarsPadding comes last, so the system inset is added on top of the theme content
    // padding rather than replacing it.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .background(PincodeBusinessThemeV2.colors.background)
                .shadow(PincodeBusinessThemeV2.dimens.elevation)
                .padding(PincodeBusinessThemeV2.dimens.contentPadding)
                .navigationBarsPadding()
    ) {
        // Unlike the bottom bar, this button fills the available width instead of using the fixed
        // theme button width.
        PBButtonV2(
            data =
                PBButtonDataV2(
                    type =
                        if (submitEnabled.value) {
                            PBButtonTypeV2.PRIMARY_DEFAULT
                        } else {
                            PBButtonTypeV2.PRIMARY_DISABLED
                        },
                    text = stringResource(Res.string.lngr_design_product_info_submit),
                    isLoading = formState.submitButtonIsInProgress
                ),
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                CustomProductSubmitAction(
                    actions,
                    selectedIndex,
                    pageIndex,
                    isUploading
                )?.invoke()
            }
        )
    }
}
