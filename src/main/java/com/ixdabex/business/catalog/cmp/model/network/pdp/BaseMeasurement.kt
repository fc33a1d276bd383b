package com.ixdabex.business.catalog.cmp.model.network.pdp

import kotlinx.serialization.Serializable

/**
 * A measurement made of a unit and a numeric value.
 */
@Serializable
data class BaseMeasurement(
    /**
     * The unit of this measurement.  Required.
     */
    val measurementUnit: String,
    /**
     * The numeric value of this measurement.  Required.
     */
    val value: Float
)
