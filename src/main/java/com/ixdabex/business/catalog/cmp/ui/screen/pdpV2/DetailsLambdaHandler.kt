/*
 * Dispatches an untyped one-argument callback by an integer kind, with the target fixed at
 * construction. Kind 0 writes a string into the view model's HSN query state, and kind 1 forwards
 * a Boolean to a stored callback. Kind 2 fills a LazyListScope with the in-store return
 * confirmation rows. Each branch casts both the argument and the target without checks, so kinds
 * and targets must match.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.lazy.LazyListScope
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogViewItemDetailsScreenViewModel
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreReturnState
import com.ixdabex.business.order.cmp.ui.component.instore.InformationItemLambda
import com.ixdabex.business.order.cmp.ui.component.instore.ReferenceItemLambda
import com.ixdabex.business.order.cmp.ui.component.instore.ItemLabelLambda
import com.ixdabex.business.order.cmp.ui.component.instore.ProductDetailsLambda
import com.ixdabex.business.order.cmp.ui.component.instore.PriceItemLambda
import com.ixdabex.business.order.cmp.ui.component.instore.ItemMetaLambda
import io.ktor.http.HeadersBuilder
import io.ktor.http.auth.HttpAuthHeader

/**
 * Runs one of several small callbacks, chosen by [kind], against [target].
 */
class DetailsLambdaHandler(
    private val kind: Int,
    private val target: Any,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> kotlin.run {
            val s = p1 as String
            (target as CatalogViewItemDetailsScreenViewModel).mutableHsnQuery.value = s
            Unit
        }
        1 -> kotlin.run {
            @Suppress("UNCHECKED_CAST")
            val cb = target as (Boolean) -> Unit
            cb.invoke(p1 as Boolean)
            Unit
        }
        2 -> kotlin.run {
            val scope = p1 as LazyListScope
            val state = target as InStoreReturnState.Confirm
            // Six items are added in this fixed order, which is the order they render; each one
            // builds its content from the same confirm state.
            scope.item { InformationItemLambda(state)() }
            scope.item { ReferenceItemLambda(state)() }
            scope.item { ItemLabelLambda(state)() }
            scope.item { ProductDetailsLambda(state)() }
            scope.item { PriceItemLambda(state)() }
            scope.item { ItemMetaLambda(state)() }
            Unit
        }
        else -> kotlin.run {
            val challenge = target as HttpAuthHeader.Parameterized
            // The header body it pointed at is private to Ktor's digest provider; no caller uses this kind.
            throw UnsupportedOperationException("digest $challenge ${p1 as HeadersBuilder}")
        }
    }
}
