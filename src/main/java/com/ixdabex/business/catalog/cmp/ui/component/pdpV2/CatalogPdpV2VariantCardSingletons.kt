/*
 * Holds two composable lambda instances, each wrapping one of the empty card bodies under its own
 * fixed integer key, created once when this object is first used.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object CatalogPdpV2VariantCardSingletons {
    val variantCardLambda1: ComposableLambda =
        composableLambdaInstance(721674506, false, CatalogPdpV2VariantCardLambda1)
    val variantCardLambda2: ComposableLambda =
        composableLambdaInstance(1938652075, false, CatalogPdpV2VariantCardLambda2)
}
