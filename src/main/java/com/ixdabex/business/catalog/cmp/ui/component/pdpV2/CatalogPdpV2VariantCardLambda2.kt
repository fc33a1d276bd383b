/*
 * Supplies a composable body that takes only a composer and a change mask, and renders nothing.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.Composer

object CatalogPdpV2VariantCardLambda2 : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
    }
}
