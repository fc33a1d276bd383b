/*
 * Handles two callbacks chosen by kind: 0 removes a product-form image from the PDP view model's
 * primary uploads, and any other value merges file upload responses into a dispute view model's
 * image list. An empty response list publishes an error toast instead. For each response the whole
 * image list is rebuilt and written back to mutableImages, replacing the entry whose id equals the
 * response's fileId.
 */
package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.application.base.cmp.vm.BasePageViewModel
import com.ixdabex.business.camera.cmp.models.ImageDetails
import com.ixdabex.business.camera.cmp.models.ImageState
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ImageRemovalSource
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState
import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel
import com.ixdabex.business.fileupload.model.FileUploadResponse
import com.ixdabex.business.fileupload.model.FileUploadState
import com.ixdabex.business.designsystem.toast.ToastData
import com.ixdabex.business.order.cmp.disputes.vm.DisputeNoResolutionViewModel

class ImageUploadLambda2(
    @JvmField val target: BasePageViewModel,
    @JvmField val kind: Int,
) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        if (this.kind != 0) {
            val fileList = p1 as List<*>
            val disputeNoResolutionViewModel = target as DisputeNoResolutionViewModel
            if (fileList.isEmpty()) {
                disputeNoResolutionViewModel.toastPublisher.publish(ToastData("Something went wrong, Try again"))
            } else {
                for (fileUploadResponse in fileList) {
                    val fileUploadResponse2 = fileUploadResponse as FileUploadResponse
                    val stateFlow = disputeNoResolutionViewModel.mutableImages
                    val iterable: Iterable<ImageDetails> = stateFlow.value
                    // The capacity is the current list size when it is a Collection, else 10; this
                    // affects only allocation, not the result.
                    val arrayList = ArrayList<ImageDetails>(if (iterable is Collection<*>) iterable.size else 10)
                    for (current in iterable) {
                        var imageDetails = current
                        if (imageDetails.id == fileUploadResponse2.fileId) {
                            // UPLOADED and FAILED carry over directly; any other FileUploadState
                            // becomes UPLOADING.
                            val imageState = if (fileUploadResponse2.fileState == FileUploadState.UPLOADED) {
                                ImageState.UPLOADED
                            } else if (fileUploadResponse2.fileState == FileUploadState.FAILED) {
                                ImageState.FAILED
                            } else {
                                ImageState.UPLOADING
                            }
                            // The local platformFile and filePath are kept; the id and CDN url
                            // come from the response.
                            imageDetails = ImageDetails(fileUploadResponse2.fileId, imageDetails.platformFile, imageState, imageDetails.filePath, fileUploadResponse2.publicCDNUrl)
                        }
                        // Entries whose id matches no response are copied unchanged, and a
                        // response whose fileId matches no entry changes nothing.
                        arrayList.add(imageDetails)
                    }
                    // This is written once per response, so with two responses value is assigned
                    // twice and the second pass reads the list the first pass wrote.
                    stateFlow.value = arrayList
                }
            }
        } else {
            val image = p1 as ProductDetailsFormImageState
            val pDPV2ViewModel = target as PDPV2ViewModel
            pDPV2ViewModel.primaryImageUploads.removeImage(image.uuid, ImageRemovalSource.PDP_SCREEN)
        }
        return Unit
    }
}
