package com.ixdabex.business.order.cmp.disputes.ui.screen

import com.ixdabex.business.camera.cmp.models.ImageState
import com.ixdabex.business.order.cmp.disputes.vm.DisputeNoResolutionViewModel

class SubmitEnabledPredicate(
    private val viewModel: DisputeNoResolutionViewModel,
    private val images: List<*>,
) : Function1<Int?, Boolean> {
    /**
     * "it" is the index compared with the current selection. Example: with selection 2 and blank
     * text, it = 2 gives false and it = 3 gives true. An empty mutableImages passes the all()
     * check, so a non-empty images list alone satisfies the last clause.
     */
    override operator fun invoke(it: Int?): Boolean {
        val isImagesEmpty = images.isEmpty()
        // A reason must be selected (re-selecting the current one needs non-blank text),
        // every image must be uploaded, and the two image lists must not both be empty.
        return (viewModel.mutableSelection.value != null &&
            ((it == viewModel.mutableSelection.value && !viewModel.reasonText.value.annotatedString.text.isBlank()) ||
                it != viewModel.mutableSelection.value)) &&
            viewModel.mutableImages.value.all { image -> image.imageState == ImageState.UPLOADED } &&
            !(viewModel.mutableImages.value.isEmpty() && isImagesEmpty)
    }
}
