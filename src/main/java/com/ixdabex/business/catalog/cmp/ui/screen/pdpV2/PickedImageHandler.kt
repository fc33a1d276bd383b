/*
 * Turns a picked image into a file and passes it to the upload manager, and fills analytics fields
 * for a dispute action. PickedImageHandler hides the permission guide, copies content-scheme
 * images into the app cache, wraps the file as a PlatformFile and hands it to onImageCaptured.
 * DisputeActionAnalyticsInfo writes the dispute id, order id and action type into an
 * AnalyticsInfoBuilder.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.core.net.toFile
import androidx.compose.runtime.MutableState
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.catalog.cmp.vm.CatalogImageUploadManager

internal class PickedImageHandler(
    private val uploadManager: CatalogImageUploadManager,
    private val context: Context,
    private val showPermissionGuide: MutableState<Boolean>,
) : (Uri) -> Unit {
    override fun invoke(fileUri: Uri) {
        // The guide is cleared first, so it is gone before the copy and upload start.
        showPermissionGuide.value = false
        // A picker's content URI has no file behind it, so its bytes are first copied to the cache.
        val file =
            if (fileUri.scheme == ContentResolver.SCHEME_CONTENT) {
                // The file name is the current time in milliseconds, so two picks in the same
                // millisecond write to the same cache file.
                java.io.File(context.cacheDir, "picked_${System.currentTimeMillis()}").also { target ->
                    context.contentResolver.openInputStream(fileUri)?.use { input -> target.outputStream().use { input.copyTo(it) } }
                }
            } else {
                // toFile accepts only the file scheme and throws IllegalArgumentException for any
                // other scheme.
                fileUri.toFile()
            }
        uploadManager.onImageCaptured(io.github.vinceglb.filekit.core.PlatformFile(file))
    }
}

internal class DisputeActionAnalyticsInfo(
    private val disputeId: String,
    private val orderId: String,
    private val actionType: String,
) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(analyticsInfo: AnalyticsInfoBuilder) {
        analyticsInfo.put(StringAnalyticsConstants.disputeId, disputeId)
        analyticsInfo.put(StringAnalyticsConstants.orderId, orderId)
        analyticsInfo.put(StringAnalyticsConstants.actionType, actionType)
    }
}
