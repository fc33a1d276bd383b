/*
 * Draws the form's bottom bar: a full-width divider above a themed box that holds one submit
 * button aligned to the trailing edge. The button's type comes from submitEnabled, which switches
 * between primary default and primary disabled, and its loading spinner comes from
 * formState.submitButtonIsInProgress. The composable reads these holders but never writes them. A
 * click builds a CustomProductSubmitAction from the callbacks and the selectedIndex, pageIndex and
 * isUploading holders, and invokes it only if the result is non-null. Because submitEnabled.value
 * is read during composition, changing it recomposes the bar.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixdabex.business.catalog.cmp.actions.ProductFormCallbacks
import com.ixdabex.business.catalog.cmp.resources.Res
import com.ixdabex.business.catalog.cmp.resources.lngr_design_product_info_submit
import com.ixdabex.business.catalog.cmp.vm.creation.ProductDetailsState
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun CustomCreationBottomBar(
    formState: ProductDetailsState.SuccessState,
    actions: ProductFormCallbacks,
    submitEnabled: MutableState<Boolean>,
    selectedIndex: MutableState<Int>,
    pageIndex: MutableState<Int>,
    isUploading: MutableState<Boolean>
) {
    Column {
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = PincodeBusinessThemeV2.dimens.dividerThickness,
            color = PincodeBusinessThemeV2.colors.divider
        )
        // Background comes before padding in the chain, so the background fills the padded area
        // too.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(PincodeBusinessThemeV2.colors.background)
                    .padding(PincodeBusinessThemeV2.dimens.contentPadding),
            contentAlignment = Alignment.CenterEnd
        ) {
            // A fixed theme width keeps the button from stretching across the bar, and CenterEnd
            // on the box pins it to the end.
            val buttonModifier = Modifier.width(PincodeBusinessThemeV2.dimens.buttonWidth)
            val button =
                PBButtonDataV2(
                    type =
                        if (submitEnabled.value) {
                            PBButtonTypeV2.PRIMARY_DEFAULT
                        } else {
                            PBButtonTypeV2.PRIMARY_DISABLED
                        },
                    text = stringResource(Res.string.lngr_design_product_info_submit),
                    isLoading = formState.submitButtonIsInProgress
                )

            // onClick is wired whatever submitEnabled holds. Whether anything is submitted depends
            // only on CustomProductSubmitAction returning a non-null function.
            PBButtonV2(
                data = button,
                modifier = buttonModifier,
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
}
