/*
 * Holds a place's name, address text, and optional distance and coordinates.
 */
package com.ixdabex.business.designsystem.component.orderdetails.data

data class AddressViewData(
    val locationName: String,
    val address: String,
    val distance: String?,
    val latitude: Double?,
    val longitude: Double?,
)
