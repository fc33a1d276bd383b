package com.ixdabex.business.catalog.cmp.model.ui

/** A change-request tab state; [value] is the tab's display name. */
enum class CatalogCRItemState(val value: String) { ALL("All") }
