/*
 * Pairs a non-null id with a businessName that may be null.
 */
package com.ixdabex.business.home.cmp.model

data class SelectBEItemRenderData(
    val id: String,
    val businessName: String?
)
