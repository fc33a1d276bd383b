/*
 * Serializable weight measurement carrying a unit label string plus net and gross weights as
 * doubles.
 */
package com.ixdabex.business.catalog.cmp.model.internal

import kotlinx.serialization.Serializable

@Serializable
data class CreateCatalogMeasurementWeight(
    val weightUnit: String,
    val netWeight: Double,
    val grossWeight: Double,
)
