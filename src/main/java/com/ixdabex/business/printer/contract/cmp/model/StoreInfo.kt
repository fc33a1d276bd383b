package com.ixdabex.business.printer.contract.cmp.model

import kotlinx.serialization.Serializable

/**
 * Data class to hold store information for receipt generation.
 * @param storeName Store Name
 * @param storeAddress Store Address
 * @param storeGSTIN Store GSTIN
 * @param phoneNumber Store Phone Number
 */
@Serializable
data class StoreInfo(
    val storeName: String?,
    val storeAddress: String?,
    val storeGSTIN: String?,
    val phoneNumber: String?
)
