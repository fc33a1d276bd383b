/*
 * One serializable price line; every field defaults when absent.
 */
package com.ixdabex.business.tstoresync.kmp.model.paybill

import kotlinx.serialization.Serializable

@Serializable
data class Breakup(
    val type: String? = null,
    val price: Int? = 0,
    val title: String? = null
)
