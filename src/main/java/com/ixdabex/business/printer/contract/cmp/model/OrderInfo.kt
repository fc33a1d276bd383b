/*
 * Carries one order's customer, identification, item list, totals and payment details as a single
 * serializable value, with every field nullable and defaulted, so a decoded payload may omit any
 * key.
 */
package com.ixdabex.business.printer.contract.cmp.model

import kotlinx.serialization.Serializable

/**
 * The generated serializer fills an absent key with its declared default, so items, totalItems and
 * totalQty start as an empty list and zero rather than null.
 */
@Serializable
data class OrderInfo(
    val customerName: String? = null,
    val customerMobileNumber: String? = null,
    val orderId: String? = null,
    val dateTime: String? = null,
    val otp: String? = null,
    val items: List<Item>? = emptyList(),
    val totalItems: Int? = 0,
    val totalQty: Int? = 0,
    val itemTotalAmt: String? = "",
    val invoiceNumber: String? = null,
    val subtotalAmount: String? = null,
    val discount: String? = null,
    val roundOff: String? = null,
    val paymentMode: String? = null,
)
