package com.ixdabex.business.tstoresync.kmp.model.paybill

import kotlinx.serialization.Serializable

/**
 * A pay-bill quotation: its total in paise and the lines it is made of.
 */
@Serializable
data class Quotations(
    val totalPrice: Int? = 0,
    val breakup: List<Breakup>? = null
)
