package com.ixdabex.business.order.cmp.disputes.ui.screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavController
import com.ixdabex.business.camera.cmp.models.ImageDetails
import com.ixdabex.business.order.cmp.disputes.ui.component.DisputeNoResolutionImagePreview
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.address.AddressSearchResultRenderData
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.address.AddressSelectionRenderData
import com.ixdabex.business.storeonboarding.cmp.vm.address.FCAddressScreenStepViewModel

/**
 * Shared lambda body selected by [kind]:
 * 0 fills a LazyRow with one item per entry of the list in [first], using the click handler in [second];
 * any other value applies the picked address to the optional view model in [first] and leaves the
 * screen through the [NavController] in [second].
 */
class DisputeScreenLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // Both branches cast their arguments without checks, so a kind that doesn't match
                // what was passed in first, second or arg throws ClassCastException.
                val scope = arg as LazyListScope
                val items = first as List<*>
                @Suppress("UNCHECKED_CAST")
                val onItemClick = second as (Any?) -> Unit
                // Each row looks up its entry by position in the list captured here, so the row
                // count always matches that list's size.
                scope.items(items.size) { index ->
                    (items[index] as ImageDetails).let { DisputeNoResolutionImagePreview(onClick = { onItemClick(it.id) }, onStatusCheck = {}, imageDetails = it, index = index) }
                }
                return Unit
            }

            else -> {
                val result = arg as AddressSearchResultRenderData
                // A null view model skips the address update, but the screen is still left through
                // the NavController.
                val viewModel = first as FCAddressScreenStepViewModel?
                viewModel?.updatePlaceFetchState(AddressSelectionRenderData(result.navData), false)
                (second as NavController).popBackStack()
                return Unit
            }
        }
    }
}
