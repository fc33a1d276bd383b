/*
 * A function object that, when invoked, writes its fixed item into the shared selection state and
 * replaces any earlier choice.
 */
package com.ixdabex.business.catalog.cmp.ui.bottomsheet

import androidx.compose.runtime.MutableState
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsDropdownFieldItem

internal class SelectUomAction(
    private val item: ProductDetailsDropdownFieldItem,
    private val selectedItemState: MutableState<ProductDetailsDropdownFieldItem?>
) : () -> Unit {
    override fun invoke() {
        selectedItemState.value = item
    }
}
