/*
 * Fills fileDetails with prescription files. If any existing entry is not secured, the old list is
 * used as it is. Otherwise the repository is asked for download URLs, and each is wrapped as a
 * FileDetail marked secured.
 */
package com.ixdabex.business.order.cmp.vm

import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.orderdata.kmp.model.details.SecureUrlDownloadInitErrorResponse
import com.ixdabex.business.orderdata.kmp.model.details.SecureUrlDownloadInitSuccessResponse
import com.ixdabex.business.orderdata.kmp.model.network.response.details.FileDetail

/**
 * Uses the existing prescription URLs if any of them is not secured, otherwise requests
 * downloadable URLs for the secured prescriptions.
 */
suspend fun BaseOrderDetailsScreenViewModel.generateFinalPrescriptionUrls(
    oldPrescriptionUrls: List<FileDetail>,
) {
    // One entry with secured == false is enough; a null flag does not count.
    val isAnyUrlNotSecured = oldPrescriptionUrls.any { it.secured == false }
    if (isAnyUrlNotSecured) {
        fileDetails.value = oldPrescriptionUrls
        return
    }

    when (val result = orderDataRepository.requestSecureDownloadUrl(orderId)) {
        is ApiResult.Success -> {
            (result.data as SecureUrlDownloadInitSuccessResponse).also {
                // An empty URL list leaves fileDetails unchanged.
                if (it.publicUrlList.isEmpty()) return

                val downloadUrls = it.publicUrlList.map { item ->
                    FileDetail(
                        item.publicUrl,
                        item.extension,
                        true,
                    )
                }
                fileDetails.value = downloadUrls
            }
        }

        is ApiResult.Error -> {
            // The error body may be null; only the PRESCRIPTION_NOT_ACCESSIBLE code sets
            // isFilesLoaded, and other errors change nothing.
            val data = result.error as SecureUrlDownloadInitErrorResponse?
            if (data?.code == "PRESCRIPTION_NOT_ACCESSIBLE") {
                isFilesLoaded.value = true
            }
        }

        else -> {
            // do nothing
        }
    }
}
