/*
 * Wraps the view model's field update as a plain (field, value) function, so it can be passed
 * wherever such a callback is expected; each call goes straight to updateField.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.OtherDetailsFields
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogViewItemDetailsScreenViewModel

internal class OtherDetailsFieldUpdater(
    private val viewModel: CatalogViewItemDetailsScreenViewModel,
) : (OtherDetailsFields, String) -> Unit {
    override fun invoke(field: OtherDetailsFields, value: String) {
        viewModel.updateField(field, value)
    }
}
