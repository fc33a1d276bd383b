/*
 * Builds the body of a lazy list of loaded staff as a reusable function object. It emits one lazy
 * item per Staff, and each item is drawn by ItemsDefaultContent with the same view model,
 * navigation controller and Json.
 */
package com.ixdabex.business.staffmanagement.cmp.ui.screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavController
import com.ixdabex.business.staffmanagement.cmp.model.internal.Staff
import com.ixdabex.business.staffmanagement.cmp.vm.AllStaffViewModel
import kotlinx.serialization.json.Json

internal class AllStaffSuccessLazyColumnLambda(
    private val items: List<Staff>,
    private val viewModel: AllStaffViewModel,
    private val navController: NavController,
    private val json: Json,
) : (LazyListScope) -> Unit {
    override operator fun invoke(p0: LazyListScope) {
        // With key null, items are identified by position, so a reordered list does not keep
        // per-member item state; an empty list emits no items.
        p0.items(
            count = items.size,
            key = null,
            contentType = { null },
            itemContent =
                ItemsDefaultContent(
                    items = items,
                    viewModel = viewModel,
                    navController = navController,
                    json = json,
                ),
        )
    }
}
