/*
 * Bottom sheet context variant tagged LISTING, carrying id and unitId plus a nullable listingId.
 */
package com.ixdabex.business.catalog.cmp.model.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("LISTING")
@Serializable
data class Listing(val id: String, val unitId: String, val listingId: String?) :
    PDPBottomSheetContextData()
