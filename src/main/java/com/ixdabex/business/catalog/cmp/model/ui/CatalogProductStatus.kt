package com.ixdabex.business.catalog.cmp.model.ui

/** The seller listing's status tabs: the status sent to the server and the tab title. */
enum class CatalogProductStatus(val status: String, val visibleName: String) {
    LIVE("LIVE", "Live"),
    OOS("OOS", "Out of stock"),
    INACTIVE("INACTIVE", "Inactive");

    companion object {
        fun liveProductStatuses(): List<String> = listOf(LIVE.status)

        fun all(): List<String> = entries.map { it.status }
    }
}
