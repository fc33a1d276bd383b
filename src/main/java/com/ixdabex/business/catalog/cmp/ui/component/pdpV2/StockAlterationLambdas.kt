/*
 * Exposes the stock alteration message and the title bar as ready composable lambdas that callers
 * can pass as slot content.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.Composable

object StockAlterationLambdas {


    val stockAlterationTextLambda: @Composable () -> Unit = {
        StockAlterationTextContent()
    }


    val stockAlterationButtonLambda: @Composable () -> Unit = {
        StockAlterationButtonContent()
    }
}
