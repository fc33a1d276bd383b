/*
 * Adapts one untyped (Any?) -> Unit callback to two screens, picked by kind. The view model and
 * the payload are cast to the types that kind expects, so pairing a kind with the wrong view model
 * or payload throws ClassCastException when the callback runs.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import com.ixdabex.business.application.base.cmp.vm.BasePageViewModel
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardHistoryViewModel
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreAction
import com.ixdabex.business.order.cmp.vm.instore.InStoreCreateNewOrderViewModel

class SelectionCallback(
    private val viewModel: BasePageViewModel,
    private val kind: Int,
) : (Any?) -> Unit {

    // kind 0 receives picked images, any other kind receives an entered phone number
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val images = p1 as List<io.github.vinceglb.filekit.core.PlatformFile>
                val vm = viewModel as CatalogStockInwardHistoryViewModel
                // Secondary uploads are selected first. Then clearUnselectedImages runs before the
                // new gallery images are added, so unselected earlier picks are dropped instead of
                // piling up.
                vm.selectSecondaryUploads()
                with(vm.secondaryImageUploads) {
                    clearUnselectedImages()
                    onImagesSelectedFromGallery(
                        images = images,
                    )
                }
            }
            else -> {
                // The raw string is forwarded unchanged as a MobileNumberChange action. Any
                // checking of the number happens in the view model.
                val phoneNumber = p1 as String
                (viewModel as InStoreCreateNewOrderViewModel)
                    .onAction(InStoreAction.MobileNumberChange(phoneNumber))
            }
        }
    }
}
