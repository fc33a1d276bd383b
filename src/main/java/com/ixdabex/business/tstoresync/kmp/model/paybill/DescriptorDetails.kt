/*
 * Serializable holder for a descriptor's optional name and list of images.
 */
package com.ixdabex.business.tstoresync.kmp.model.paybill

import kotlinx.serialization.Serializable

/**
 * Only name has a default; images has none, so by default decoding requires that field.
 */
@Serializable
data class DescriptorDetails(
    val name: String? = null,
    val images: List<String>?
)
