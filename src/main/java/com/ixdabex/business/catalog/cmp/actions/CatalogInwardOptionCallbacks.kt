/*
 * Sends a one-argument callback to an analytics method on the captured image-picker view model.
 * Variant 0 handles a Boolean camera-permission result, and every other variant handles a String
 * image-source option.
 */
package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.catalog.cmp.vm.BaseImagePickerViewModel
import com.ixdabex.business.catalog.cmp.vm.creation.CustomCreationViewModel
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardViewModel

/**
 * Runs one of several callbacks, chosen by [variant], on the captured [viewModel].
 */
class CatalogInwardOptionCallbacks(
    val viewModel: BaseImagePickerViewModel,
    val variant: Int,
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (variant) {
            0 -> {
                val permissionGranted = arg as Boolean
                (viewModel as CustomCreationViewModel).trackCameraPermissionResult(permissionGranted = permissionGranted)
            }

            else -> {
                // The captured viewModel must actually be a CatalogStockInwardViewModel, or this
                // cast throws.
                val option = arg as String
                (viewModel as CatalogStockInwardViewModel).trackImageSelectionOption(selectedOption = option)
            }
        }
    }
}
