/*
 * Packs two single-argument callbacks into one function object. Kind 0 takes a list of image URLs,
 * closes a sheet and hands the list on. Any other kind takes a checked flag and routes it to a
 * selling action.
 */
package com.ixdabex.business.catalog.cmp.ui.component

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.d2
import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState

class ComponentValueAction(
    private val kind: Int,
    private val payload: Any?,
    private val target: Any?,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 0) {
            val imageUrls = value as List<*>

            @Suppress("UNCHECKED_CAST")
            val showSheet = target as MutableState<Boolean>

            @Suppress("UNCHECKED_CAST")
            val updateImages = payload as (List<*>) -> Unit
            // The sheet flag is cleared before the images are passed on.
            showSheet.value = false
            updateImages(imageUrls)
        } else {
            val isChecked = value as Boolean
            val state = payload as PDPV2UiState.Success
            val actions = target as PDPV2ScreenActions
            // d2.d on the product details picks the branch: false passes the checked flag, while
            // true passes the details and ignores the flag.
            if (!d2.d(state.productDetails)) {
                actions.onSellOnlineClicked(isChecked)
            } else {
                actions.onSellItemOnlineClicked(state.productDetails)
            }
        }
    }
}
