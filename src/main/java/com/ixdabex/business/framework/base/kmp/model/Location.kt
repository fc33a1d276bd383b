/*
 * Serializable coordinate pair; latitude and longitude are both required immutable doubles.
 */
package com.ixdabex.business.framework.base.kmp.model

import kotlinx.serialization.Serializable

@Serializable
data class Location(
    val latitude: Double,
    val longitude: Double,
)
