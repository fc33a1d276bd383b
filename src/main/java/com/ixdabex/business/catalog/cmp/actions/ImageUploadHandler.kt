package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.catalog.cmp.vm.creation.CustomCreationViewModel
import io.github.vinceglb.filekit.core.PlatformFile

/**
 * Makes the primary image uploads the selected upload state and queues the picked files there.
 */
internal class ImageUploadHandler(private val viewModel: CustomCreationViewModel) : (List<PlatformFile>) -> Unit {
    override fun invoke(platformFiles: List<PlatformFile>) {
        // The upload state is switched first. The clear then runs before the new files are added,
        // so it only sees images that were already there.
        viewModel.selectedUploadState.value = viewModel.primaryImageUploads
        viewModel.primaryImageUploads.clearUnselectedImages()
        viewModel.primaryImageUploads.onImagesSelectedFromGallery(platformFiles)
    }
}

/**
 * Adds the page id to the analytics info.
 */
internal class PageIdAnalyticsInfo(private val pageId: String) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(builder: AnalyticsInfoBuilder) {
        builder.put(StringAnalyticsConstants.pageId, pageId)
    }
}
