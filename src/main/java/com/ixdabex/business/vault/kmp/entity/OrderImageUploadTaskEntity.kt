/*
 * Records an image-upload task for one order: its ImageData list, a Boolean flag, an Int attempt
 * count and a status string, none of them nullable.
 */
package com.ixdabex.business.vault.kmp.entity

import com.ixdabex.business.vault.kmp.model.order.ImageData

/**
 * Every field is a val, so a new count or status needs a new instance, for example through copy().
 */
data class OrderImageUploadTaskEntity(
    val id: String,
    val orderId: String,
    val fulfilmentState: String,
    val images: List<ImageData>,
    val fcId: String,
    val fulfilmentId: String,
    val isOsmosUpdateDone: Boolean,
    val tagTryAttemptCount: Int,
    val status: String,
)
