/*
 * Serializable footer data where every field is nullable and only supportInfo is mutable.
 */
package com.ixdabex.business.printer.contract.cmp.model

import kotlinx.serialization.Serializable

@Serializable
data class FooterInfo(
    var supportInfo: SupportInfo?,
    val thanksMessage: String?,
    val poweredBy: String?
)
