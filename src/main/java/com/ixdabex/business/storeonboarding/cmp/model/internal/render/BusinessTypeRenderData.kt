/*
 * One business type: a required id and display name, with optional extra text.
 */
package com.ixdabex.business.storeonboarding.cmp.model.internal.render

data class BusinessTypeRenderData(
    val id: String,
    val displayName: String,
    val additionalText: String? = null
)
