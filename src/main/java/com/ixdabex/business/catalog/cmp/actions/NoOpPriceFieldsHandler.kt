/*
 * A callback over price-and-tax fields and a String that ignores both arguments and returns Unit.
 */
package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PriceAndTaxesFields

class NoOpPriceFieldsHandler : (PriceAndTaxesFields, String) -> Unit {
    override fun invoke(p1: PriceAndTaxesFields, p2: String) = Unit
}
