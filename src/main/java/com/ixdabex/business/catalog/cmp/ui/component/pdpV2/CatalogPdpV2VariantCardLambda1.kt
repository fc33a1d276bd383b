/*
 * Supplies a composable body that takes a list, a composer and a change mask, and renders nothing.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.Composer

object CatalogPdpV2VariantCardLambda1 : Function3<List<*>, Composer?, Int, Unit> {
    override fun invoke(list: List<*>, composer: Composer?, changed: Int) {
    }
}
