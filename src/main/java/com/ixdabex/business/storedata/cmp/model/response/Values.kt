/*
 * Serializable holder for one optional id that defaults to null when absent.
 */
package com.ixdabex.business.storedata.cmp.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Values(
    val id: String? = null
)
