package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardViewModel
import com.ixdabex.business.order.cmp.disputes.vm.DisputeNoResolutionViewModel

// Single-argument callback; `kind` selects what happens with the argument:
// 0: PDPV2ScreenActions.onSellOnlineClicked
// 1: hands the picked images to the secondary uploads of CatalogStockInwardViewModel
// 2: DisputeNoResolutionViewModel reason text update
// else: setter for a MutableState<TextFieldValue>
class PdpInputLambda<T>(
    private val target: Any,
    private val kind: Int,
) : (T) -> Unit {
    /**
     * Every cast here is checked only at call time, so a target or argument of the wrong type for
     * `kind` throws ClassCastException when invoked, not at construction. The list cast checks
     * only for a List, not its element type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: T) {
        when (kind) {
            0 -> (target as PDPV2ScreenActions).onSellOnlineClicked.invoke(p1 as Boolean)

            1 -> {
                // The order is kept: select the secondary uploads, clear unselected images, then
                // add the gallery picks.
                val viewModel = target as CatalogStockInwardViewModel
                viewModel.selectSecondaryUploads()
                val uploads = viewModel.secondaryImageUploads
                uploads.clearUnselectedImages()
                uploads.onImagesSelectedFromGallery(p1 as List<io.github.vinceglb.filekit.core.PlatformFile>)
            }

            2 -> (target as DisputeNoResolutionViewModel).onCustomReasonChange(
                p1 as TextFieldValue)

            else -> (target as MutableState<TextFieldValue>).value = p1 as TextFieldValue
        }
    }
}
