/*
 * Routes one untyped argument to one of two actions, chosen by the kind fixed at construction. The
 * captured value and the argument are cast to the types that kind expects. A mismatched pair fails
 * with a ClassCastException.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.ixdabex.business.order.cmp.vm.instore.InStoreOrderSearchViewModel
import com.ixdabex.business.staffmanagement.cmp.ui.screen.ManageStaffComposables

/**
 * Shared single-argument handler: kind 0 stores a new search query in an
 * [InStoreOrderSearchViewModel], any other kind fills a LazyColumn with the staff list.
 */
class SearchAndListDispatchLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // With kind 0 the argument must be a String and the captured value the view model.
                // Any other type pair throws here.
                val query = arg as String
                val viewModel = captured as InStoreOrderSearchViewModel
                viewModel.searchQuery.value = query
            }

            else -> {
                val lazyColumnScope = arg as LazyListScope
                // The list is read as List<*>, so each element goes to staffItem untyped.
                val staff = captured as List<*>
                // The header item is added before the staff rows, so it comes first and is still
                // there when the staff list is empty.
                lazyColumnScope.item(content = ManageStaffComposables.headerLambda)
                lazyColumnScope.items(staff) { member ->
                    ManageStaffComposables.staffItem(member)
                }
            }
        }
    }
}
