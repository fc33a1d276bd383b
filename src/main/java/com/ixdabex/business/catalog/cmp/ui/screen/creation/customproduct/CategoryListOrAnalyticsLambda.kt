/*
 * A single-argument function object whose `kind` decides how `value`, `extra` and the argument are
 * cast. Because the fields are untyped, a wrong pairing of kind and arguments compiles and only
 * fails with a cast exception when `invoke` runs. Kind 0 returns after adding the rows; any other
 * kind writes into the builder it receives.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct

import androidx.compose.foundation.lazy.LazyListScope
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.catalog.cmp.actions.SelectProductCategoryAdaptiveScreenActions
import com.ixdabex.business.catalog.cmp.vm.creation.CategoryState
import kotlin.jvm.functions.Function1

/**
 * Super-category list content, or analytics info from [AnalyticsInfoBuilder].
 *
 * - **Kind 0:** `LazyListScope.items` for the super-category rows.
 * - **Any other kind:** [AnalyticsInfoBuilder.put] order id and query for [StringAnalyticsConstants] keys.
 */
class CategoryListOrAnalyticsLambda(
    @JvmField val kind: Int,
    @JvmField val value: Any?,
    @JvmField val extra: Any?,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The cast throws unless the state is `Success`, so the caller must create kind 0
                // only after categories have loaded.
                val state = value as CategoryState.Success
                val viewState = extra as SelectProductCategoryAdaptiveScreenActions
                // An empty list adds no rows. With `key` null, each row is identified by its
                // index, so reordering the list moves row state between categories.
                val categories = state.superCategoryList
                (p1 as LazyListScope).items(
                    count = categories.size,
                    key = null,
                    contentType = SuperCategoryIndexedItem({ null }, categories),
                    itemContent = { SuperCategoryItemContentAlt(categories, viewState)(this, it) },
                )
            }
            else -> {
                // Both casts throw when a value is null or not a `String`, so both strings must be
                // known before this runs.
                val orderId = value as String
                val query = extra as String
                (p1 as AnalyticsInfoBuilder).apply {
                    put(StringAnalyticsConstants.orderId, orderId)
                    put(StringAnalyticsConstants.query, query)
                }
            }
        }
    }
}
