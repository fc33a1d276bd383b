/*
 * Handles upload callbacks for one image. An empty response list shows an error toast and leaves
 * the state unchanged. Otherwise, on the view model's scope, the first response's file state is
 * mapped into the view model's upload state.
 */
package com.ixdabex.business.storeonboarding.cmp.imageupload.vm

import androidx.lifecycle.viewModelScope
import com.ixdabex.business.designsystem.toast.ToastData
import com.ixdabex.business.fileupload.model.FileUploadResponse
import com.ixdabex.business.fileupload.model.FileUploadState
import com.ixdabex.business.storeonboarding.cmp.imageupload.model.ImageState
import com.ixdabex.business.storeonboarding.cmp.imageupload.model.UploadState
import kotlinx.coroutines.launch

class UploadResultHandler(
    private val viewModel: AddImageViewModel,
    private val imageState: ImageState
) : Function1<List<FileUploadResponse>, Unit> {
    override fun invoke(fileList: List<FileUploadResponse>) {
        if (fileList.isEmpty()) {
            viewModel.toastPublisher.publish(
                ToastData("Something went wrong, Try again")
            )
            return
        }
        // viewModelScope is cancelled when the view model is cleared, so a callback that arrives
        // after that never writes state.
        viewModel.viewModelScope.launch {
            // A result for an image that is no longer the picked one (another pick replaced it, or
            // it was removed) is dropped.
            if (viewModel.imageState.value != imageState) return@launch
            val result = fileList[0]
            viewModel.mutableUploadState.value = when (result.fileState) {
                FileUploadState.UPLOADED -> {
                    // docRefId removes every "/public/" from the public path, so
                    // "/public/docs/a.jpg" becomes "docs/a.jpg"; a null path leaves it null.
                    UploadState.UPLOADED(
                        imageState.copy(
                            docRefId = result.publicUrlPath?.replace("/public/", ""),
                            uploadedFileUrl = result.publicCDNUrl
                        )
                    )

                }

                // Any file state other than UPLOADED and FAILED is treated as still uploading.
                FileUploadState.FAILED -> UploadState.Failed
                else -> UploadState.Uploading
            }
        }
    }
}
