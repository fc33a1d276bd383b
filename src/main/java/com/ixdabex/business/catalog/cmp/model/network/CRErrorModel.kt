/*
 * Serializable wrapper for one optional error code string, null when absent.
 */
package com.ixdabex.business.catalog.cmp.model.network

import kotlinx.serialization.Serializable

@Serializable
data class CRErrorModel(var errorCode: String? = null)
