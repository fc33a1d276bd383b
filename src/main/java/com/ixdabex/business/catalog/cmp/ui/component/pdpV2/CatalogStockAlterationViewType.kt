package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

/** The stock alteration sheet first lists the batches, then shows the chosen batch's details. */
enum class CatalogStockAlterationViewType { SELECT_BATCH, ALTERATION_DETAILS }
