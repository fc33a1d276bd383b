/*
 * Serializable contact record whose fields are all nullable and become null when missing from the
 * input.
 */
package com.ixdabex.business.storedata.cmp.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Contacts(
    val contactType: String? = null,
    val phoneNo: String? = null,
    val label: String? = null,
    val createdAt: Long? = null
)
