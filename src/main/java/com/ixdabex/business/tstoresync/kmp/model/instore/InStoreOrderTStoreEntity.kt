/*
 * Models an in-store consumer order as a serializable TStoreEntity, with timestamps, total amount,
 * state and an optional phone number that decodes as null when absent.
 */
package com.ixdabex.business.tstoresync.kmp.model.instore

import com.ixdabex.business.tstoresync.kmp.model.TStoreEntity
import com.ixdabex.business.tstoresync.kmp.model.enum_.TStoreEntityType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * In polymorphic JSON, the name IN_STORE_CONSUMER_ORDER is what selects this class when an entity
 * is decoded.
 */
@Serializable
@SerialName("IN_STORE_CONSUMER_ORDER")
@JsonClassDiscriminator("type")
data class InStoreOrderTStoreEntity(
    val orderId: String,
    val createdAt: Long,
    val updatedAt: Long,
    val totalAmount: Double,
    val state: String,
    val phoneNumber: String? = null
) : TStoreEntity() {
    // Serialized, but kept out of copy, equals, hashCode and toString
    override val type: String = TStoreEntityType.IN_STORE_CONSUMER_ORDER.toString()
}
