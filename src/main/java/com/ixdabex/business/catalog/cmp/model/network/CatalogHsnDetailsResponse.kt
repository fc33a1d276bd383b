/*
 * Models a serialized page of CatalogHsnData entries plus a morePages flag.
 */
package com.ixdabex.business.catalog.cmp.model.network

import com.ixdabex.business.framework.base.kmp.model.catalog.CatalogHsnData
import kotlinx.serialization.Serializable

/**
 * The status fields have defaults, so decoded input only needs data and morePages.
 */
@Serializable
data class CatalogHsnDetailsResponse(
    val success: Boolean = true,
    val errorCode: Int = 0,
    val errorMessage: String = "",
    val data: List<CatalogHsnData>,
    val morePages: Boolean
)
