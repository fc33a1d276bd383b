/*
 * Two catalog kinds a screen works in: seller's or global.
 */
package com.ixdabex.business.catalog.cmp.model.internal

enum class CatalogUseCase { SELLER_CATALOG, GLOBAL_CATALOG }
