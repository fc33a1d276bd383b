/*
 * Serializable record of delivery details (two OTPs, agent name and phone, promised delivery
 * time), each field nullable and so possibly absent.
 */
package com.ixdabex.business.vault.kmp.model.order

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryData(
    val pickupVerificationOtp: String?,
    val rtoVerificationOtp: String?,
    val deliveryAgentName: String?,
    val deliveryAgentPhoneNumber: String?,
    val promisedDeliveryTime: Long?,
)
