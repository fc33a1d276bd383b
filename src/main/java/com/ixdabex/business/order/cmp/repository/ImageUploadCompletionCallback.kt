/*
 * Handles the result of an image upload batch by counting the responses in the UPLOADED state. If
 * none succeeded, it launches the upload-failed action on the task manager and tracks an
 * all-failed event. Otherwise it tracks the success and rejected counts and launches the tag
 * action with the full file list.
 */
package com.ixdabex.business.order.cmp.repository

import com.ixdabex.business.fileupload.model.FileUploadResponse
import com.ixdabex.business.fileupload.model.FileUploadState
import com.ixdabex.business.vault.kmp.model.order.FulfillmentState

class ImageUploadCompletionCallback(
  val repository: ImageUploadRepository,
  val orderId: String,
  val fulfillmentState: FulfillmentState,
  val uploadKey: String,
) : (Any?) -> Unit {
  override fun invoke(files: Any?) {
    val files = files as List<FileUploadResponse>
    if (androidx.compose.ui.util.b.a(files)) {
      val successfulUploadsCount = files.count { it.fileState == FileUploadState.UPLOADED }
      // For example, 4 files with 3 UPLOADED give 3 successes and 1 rejected, which takes the
      // success branch.
      val rejectedUploadsCount = files.size - successfulUploadsCount
      // An empty list gives 0 == 0, so it takes this failure branch.
      if (rejectedUploadsCount == files.size) { // -> if none of the images are successful, all images are rejected
        repository.taskManager.launchDefault {
          GravityUploadFailedAction(
            repository,
            uploadKey,
          ).run()
        }
        repository.analytics.trackAllImageUploadFailed(
          orderId = orderId,
          status = fulfillmentState.name,
        )
      } else if (successfulUploadsCount > 0) { // -> if some or all images are uploaded
        repository.analytics.trackImageUploadSuccess(
          orderId,
          fulfillmentState.name,
          successfulUploadsCount,
          rejectedUploadsCount,
          "NEW",
        )
        val jobData =
          GravityUploadTagAction(
            repository,
            uploadKey,
            files,
            orderId,
          )
        repository.taskManager.launchDefault { jobData.run() }
      }
    }
  }
}
