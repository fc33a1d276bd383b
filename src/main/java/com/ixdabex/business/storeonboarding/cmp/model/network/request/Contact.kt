/*
 * Request contact entry; only phoneNo is required, and contactType defaults to PHONE.
 */
package com.ixdabex.business.storeonboarding.cmp.model.network.request

import kotlinx.serialization.Serializable

@Serializable
data class Contact(
    val phoneNo: String,
    val contactType: String ="PHONE",
    val label: String? = null
)
