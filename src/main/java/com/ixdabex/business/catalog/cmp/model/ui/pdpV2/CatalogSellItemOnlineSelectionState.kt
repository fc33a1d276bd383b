/*
 * Selected or unselected state for selling an item online.
 */
package com.ixdabex.business.catalog.cmp.model.ui.pdpV2

enum class CatalogSellItemOnlineSelectionState { SELECTED, UNSELECTED }
