package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.Composable

// Shared composable lambdas used by the HSN search content.
object CatalogSearchHsnComposables {
    /**
     * Held once in the object, so every caller gets the same lambda instance rather than a new
     * one.
     */
    val hsnTitleLambda: @Composable () -> Unit = { HsnTitleLambda() }
    val hsnIconLambda: @Composable () -> Unit = { HsnIconLambda() }
}
