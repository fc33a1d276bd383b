/*
 * Serializable box size: a unit string plus required height, width and depth numbers.
 */
package com.ixdabex.business.catalog.cmp.model.internal

import kotlinx.serialization.Serializable

@Serializable
data class CreateCatalogMeasurementDimension(
    val dimensionUnit: String,
    val height: Double,
    val width: Double,
    val depth: Double,
)
