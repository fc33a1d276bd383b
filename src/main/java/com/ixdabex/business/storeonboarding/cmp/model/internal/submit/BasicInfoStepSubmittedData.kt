/*
 * Serializable record of submitted basic store details; only the landline number and brand logo
 * document reference may be null.
 */
package com.ixdabex.business.storeonboarding.cmp.model.internal.submit

import kotlinx.serialization.Serializable

@Serializable
data class BasicInfoStepSubmittedData(
    val storeName: String,
    val storeCategoryId: String,
    val storeCategoryDisplayName: String,
    val customerCareNumber: String,
    val landlineNumber: String?,
    val brandLogoDocRefId: String?,
)
