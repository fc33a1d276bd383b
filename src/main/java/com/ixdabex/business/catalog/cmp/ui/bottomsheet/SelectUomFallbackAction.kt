/*
 * A function object for the continue button that passes the currently selected item to
 * onContinueClick. It returns without calling anything while the selection is null.
 */
package com.ixdabex.business.catalog.cmp.ui.bottomsheet

import androidx.compose.runtime.MutableState
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsDropdownFieldItem

internal class SelectUomFallbackAction(
    private val selectedItemState: MutableState<ProductDetailsDropdownFieldItem?>,
    private val onContinueClick: (ProductDetailsDropdownFieldItem) -> Unit
) : () -> Unit {
    override fun invoke() {
        onContinueClick(selectedItemState.value ?: return)
    }
}
