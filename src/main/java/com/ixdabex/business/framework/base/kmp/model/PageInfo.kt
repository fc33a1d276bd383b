/*
 * Serializable immutable record of a size, a direction string and a nullable reference.
 */
package com.ixdabex.business.framework.base.kmp.model

import kotlinx.serialization.Serializable

@Serializable
data class PageInfo(
    val size: Int,
    val direction: String,
    val reference: String?
)
