package com.ixdabex.business.printer.contract.cmp.model

import kotlinx.serialization.Serializable

/**
 * Data model class to hold order information for receipt generation.
 * @param storeInfo Store Information
 * @param orderInfo Order Information
 * @param footerInfo Receipt Footer Info
 * @param isQREnabled Boolean Value to indicate if QR code is enabled or disabled
 */
@Serializable
data class OrderInfoReceipt(
    val storeInfo: StoreInfo?,
    val orderInfo: OrderInfo?,
    val footerInfo: FooterInfo?,
    val isQREnabled: Boolean = true
)
