/*
 * Serializable countable measurement: a unit label string plus an integer count.
 */
package com.ixdabex.business.catalog.cmp.model.internal

import kotlinx.serialization.Serializable

@Serializable
data class CreateCatalogMeasurementEach(
    val eachUnit: String,
    val count: Int,
)
