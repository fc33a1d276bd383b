/*
 * Serializable measurement payload whose weight, dimension and each parts all default to null, so
 * any subset can be sent.
 */
package com.ixdabex.business.catalog.cmp.model.internal

import kotlinx.serialization.Serializable

@Serializable
data class CreateCatalogMeasurement(
    val weight: CreateCatalogMeasurementWeight? = null,
    val dimension: CreateCatalogMeasurementDimension? = null,
    val each: CreateCatalogMeasurementEach? = null,
)
