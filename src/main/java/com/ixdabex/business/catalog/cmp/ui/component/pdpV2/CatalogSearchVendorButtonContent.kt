/*
 * Supplies the bottom-bar content for a vendor search sheet. Its button is enabled only once a
 * vendor option is selected, and a click passes the selection to onSelect and clears the search
 * text.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue

import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogVendorDetailsRadioOption
import com.ixdabex.business.catalog.cmp.ui.component.common.CatalogDefaultBottomBarForBottomSheetContent
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2

import org.jetbrains.compose.resources.stringResource

class CatalogSearchVendorButtonContent(
    val onSelect: (CatalogVendorDetailsRadioOption) -> Unit,
    val selectedState: MutableState<CatalogVendorDetailsRadioOption?>,
    val textState: MutableState<TextFieldValue>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = run {
        // The remembered action is keyed on onSelect only. It holds the MutableState objects and
        // reads their values at click time, so it still sees the latest selection.
        CatalogDefaultBottomBarForBottomSheetContent(
            stringResource(androidx.localbroadcastmanager.content.a.f()),
            if (selectedState.value != null) PBButtonTypeV2.PRIMARY_DEFAULT else PBButtonTypeV2.PRIMARY_DISABLED,
            remember(onSelect) { ClearOrSelectAllAction(onSelect, selectedState, textState) },
        )
    }
}
