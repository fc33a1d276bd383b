package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.Composable

// Shared composable lambdas used by the vendor search content.
object CatalogSearchVendorComposables {
    /**
     * Held once in the object, so every caller gets the same lambda instance rather than a new
     * one.
     */
    val vendorTitleLambda: @Composable () -> Unit = { VendorTitleLambda() }
    val vendorIconLambda: @Composable () -> Unit = { VendorIconLambda() }
}
