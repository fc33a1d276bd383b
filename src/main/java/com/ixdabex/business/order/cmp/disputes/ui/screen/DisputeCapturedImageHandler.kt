package com.ixdabex.business.order.cmp.disputes.ui.screen

import androidx.navigation.NavController
import com.ixdabex.business.order.cmp.disputes.vm.DisputeNoResolutionViewModel
import io.github.vinceglb.filekit.core.PlatformFile

/** The dispute camera's choose action: the captured files join the evidence (each starts its upload), then back. */
class DisputeCapturedImageHandler(
    private val navController: NavController?,
    private val disputeNoResolutionViewModel: DisputeNoResolutionViewModel,
) : (List<PlatformFile>) -> Unit {
    override fun invoke(files: List<PlatformFile>) {
        disputeNoResolutionViewModel.onImageSelectFromGallery(files)
        navController?.popBackStack()
    }
}
