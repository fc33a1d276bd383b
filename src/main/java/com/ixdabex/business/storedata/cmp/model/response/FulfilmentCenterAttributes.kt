/*
 * Holds a fulfilment center's optional settings, tags, rating and performance figures as one
 * immutable value that kotlinx.serialization can decode from and encode to a response.
 */
package com.ixdabex.business.storedata.cmp.model.response

import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so decoding still succeeds when any key is
 * missing. The nested Tag, RatingAggregate and OrderAcceptanceStatusData types must also be
 * serializable for this class to compile.
 */
@Serializable
data class FulfilmentCenterAttributes(
    val pincodeOrderManagement: Boolean? = null,
    val pincodeCatalogManagement: Boolean? = null,
    val orderAcceptanceStatus: OrderAcceptanceStatusData? = null,
    val displayProviderItemId: Boolean? = null,
    val tagOffer: Tag? = null,
    val tagMerchandise: Tag? = null,
    val tagDeliveryTime: Tag? = null,
    val tagViewType: Tag? = null,
    val tagBtl: Tag? = null,
    val tagCustom: Tag? = null,
    val tagPaybill: Tag? = null,
    val tagDiscount: Tag? = null,
    val tagStoreRank: Tag? = null,
    val tagStoreBusinessType: Tag? = null,
    val ratingAggregate: RatingAggregate? = null,
    val partialCancellations: Double? = null,
    val sellerCancellations: Double? = null,
    val complaintPercentage: Double? = null,
    val acceptanceTime: Long? = null,
    val packedTime: Long? = null,
    val deliveryTime: Long? = null,
    val stateForLogisticsPlacement: String? = null,
    val enableInvoiceNumber: Boolean? = null,
    val modeOfIntegration: List<String>? = null
)
