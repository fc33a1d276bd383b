/*
 * Holds the values for the store's basic-info step; every field has a default, so the no-argument
 * constructor yields an empty state.
 */
package com.ixdabex.business.storeonboarding.cmp.model.internal.render

data class BasicInfoStepRenderData(
    val storeName: String? = null,
    val businessTypes: List<BusinessTypeRenderData> = listOf(),
    val selectedBusinessType: BusinessTypeRenderData? = null,
    val customerCareNumber: String? = null,
    val brandLogoDocRefId: String? = null,
    val landlineNumber: String? = null
)
