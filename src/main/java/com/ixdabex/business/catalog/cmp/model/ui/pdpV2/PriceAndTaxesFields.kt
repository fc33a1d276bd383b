/*
 * Price-and-taxes form fields: MRP and selling price.
 */
package com.ixdabex.business.catalog.cmp.model.ui.pdpV2

enum class PriceAndTaxesFields { MRP, SELLING_PRICE }
