package com.ixdabex.business.catalog.cmp.model.ui

/* View data related to Catalog Home UI */
data class CatalogHomeViewData(
    val isGetProductCountsApiInProgress: Boolean = false,
    val liveProductCount: String = "",
    val oosCount: String = "",
)
