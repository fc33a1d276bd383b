package com.ixdabex.business.order.cmp.repository

import com.ixdabex.business.camera.cmp.models.ImageDetails
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.vault.kmp.model.order.FulfillmentState
import kotlinx.coroutines.flow.Flow

interface ImageUploadRepositoryContract {

    suspend fun getUploadResult(orderId: String): ApiResult<*, *>

    fun getPendingImageUploads(orderId: String): Flow<com.ixdabex.business.order.cmp.model.ui.AllUploadingImages>

    fun clearUploads()

    fun cancelUploads()

    /**
     * The caller supplies taskId, which the other methods take to look up, check or remove the
     * same batch.
     */
    fun queueImageUploads(
        images: List<ImageDetails>,
        orderId: String,
        fulfilmentId: String,
        fulfilmentState: FulfillmentState,
        taskId: String
    )

    fun removeUploads(taskId: String)

    suspend fun checkUploadStatus(fileUploadTaskId: String, isUploadSuccessFul: Boolean)

}
