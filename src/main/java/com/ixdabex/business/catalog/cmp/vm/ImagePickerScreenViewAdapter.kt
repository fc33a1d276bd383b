package com.ixdabex.business.catalog.cmp.vm

import com.ixdabex.business.catalog.cmp.model.ui.ImagePickerScreenView

/**
 * Function adapter that sets the screen state for the image picker.
 */
class ImagePickerScreenViewAdapter(
    private val screenHandler: BaseImagePickerViewModel
) : (ImagePickerScreenView) -> Unit {
    /**
     * Passes each screen value unchanged to the view model's screen state setter.
     */
    override fun invoke(screen: ImagePickerScreenView) {
        screenHandler.setScreenState(screen)
    }
}
