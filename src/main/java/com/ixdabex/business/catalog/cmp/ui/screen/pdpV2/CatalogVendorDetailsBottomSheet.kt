/*
 * Shows the vendor search content inside a platform bottom sheet, passing the search state and the
 * callbacks straight through to the content.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogVendorDetailsRadioOption
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.OptionListState
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogSearchVendorContent
import com.ixdabex.business.designsystem.atom.dialog.PlatformBottomSheetWrapper

@Composable
internal fun CatalogVendorDetailsBottomSheet(
    catalogSearchVendorUIState: OptionListState,
    onSearchQueryChanged: (String) -> Unit,
    onAddVendorClicked: (String) -> Unit,
    onContinueClick: (CatalogVendorDetailsRadioOption?) -> Unit,
    dismissBottomSheet: () -> Unit,
) {
    // The remembered scope lives as long as this composable stays in the composition and is handed
    // to the sheet wrapper.
    val coroutineScope = rememberCoroutineScope()
    // dismissBottomSheet is used twice, as the sheet's own dismiss request and as the content's
    // dismiss callback.
    PlatformBottomSheetWrapper(
        coroutineScope,
        onDismissRequest = dismissBottomSheet,
    ) {
        CatalogSearchVendorContent(
            catalogSearchVendorUIState,
            onSearchQueryChanged,
            onContinueClick,
            dismissBottomSheet,
            { onAddVendorClicked(it.orEmpty()) }
        )
    }
}
