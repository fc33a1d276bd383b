/*
 * Serializable item line whose quantity and prices are all held as strings, not numbers.
 */
package com.ixdabex.business.printer.contract.cmp.model

import kotlinx.serialization.Serializable

@Serializable
data class Item(
    val name: String,
    val quantity: String,
    val mrp: String,
    val amount: String,
    val sellingPrice: String
)
