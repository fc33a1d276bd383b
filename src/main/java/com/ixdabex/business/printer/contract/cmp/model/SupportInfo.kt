/*
 * Serializable pair of support contact strings: an email address and a phone number.
 */
package com.ixdabex.business.printer.contract.cmp.model

import kotlinx.serialization.Serializable

@Serializable
data class SupportInfo(
    val supportEmail: String,
    val supportPhone: String
)
