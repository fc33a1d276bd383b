/*
 * Plain value holder for an item's display fields, with equality and copy from the data class and
 * no checks or derived values.
 */
package com.ixdabex.business.order.cmp.model.ui.instore

data class ReturnItemDisplayData(
    val imageLink: String,
    val name: String,
    val id: String,
    val mrp: Double,
    val sellingPrice: Double,
    val quantity: Float,
    val measurement: String,
    val baseMeasurementUnit: String,
    val baseQuantity: Float,
    val allowFractionalQuantity: Boolean
)
