/*
 * Serializable record of an order's prescription state: whether it is a prescription order, its
 * prescription files and the IDs of its prescription items.
 */
package com.ixdabex.business.orderdata.kmp.model.details

import com.ixdabex.business.orderdata.kmp.model.network.response.details.FileDetail
import kotlinx.serialization.Serializable

@Serializable
data class OrderPrescriptionData(
    val isPrescriptionOrder: Boolean,
    val allPrescriptions: List<FileDetail>,
    val prescriptionItemIds: List<String>
)
