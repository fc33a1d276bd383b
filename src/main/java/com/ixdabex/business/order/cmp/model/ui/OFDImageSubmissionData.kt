/*
 * Serializable image-submission state whose defaults mean not submitted, zero images and no task
 * id.
 */
package com.ixdabex.business.order.cmp.model.ui

import kotlinx.serialization.Serializable

@Serializable
data class OFDImageSubmissionData(
    val isSubmissionDone: Boolean = false,
    val noOfImages: Int = 0,
    val taskId: String? = null,
)
