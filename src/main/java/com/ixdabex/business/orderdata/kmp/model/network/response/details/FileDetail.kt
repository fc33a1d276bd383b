/*
 * Serializable file reference whose url, extension and secured flag each decode as null when
 * missing.
 */
package com.ixdabex.business.orderdata.kmp.model.network.response.details

import kotlinx.serialization.Serializable

@Serializable
public data class FileDetail(
    val url: String? = null,
    val extension: String? = null,
    val secured: Boolean? = null,
)
