/*
 * Shows the HSN search content inside a platform bottom sheet, passing the state and the query,
 * continue and dismiss callbacks straight through.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogHsnRadioOption
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.HsnListState
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogSearchHsnContent
import com.ixdabex.business.designsystem.atom.dialog.PlatformBottomSheetWrapper

@Composable
fun CatalogHsnBottomSheet(
    catalogHsnUiState: HsnListState,
    onHsnSearchQueryChanged: (String) -> Unit,
    onContinueClick: (CatalogHsnRadioOption) -> Unit,
    dismissBottomSheet: () -> Unit,
) {
    // The remembered scope lasts across recompositions and is cancelled when this composable
    // leaves composition.
    val coroutineScope = rememberCoroutineScope()
    PlatformBottomSheetWrapper(coroutineScope, dismissBottomSheet) {
      // The same dismiss callback goes to both the wrapper and the content, so either one can
      // invoke it.
      CatalogSearchHsnContent(
          catalogHsnUiState,
          onHsnSearchQueryChanged,
          onContinueClick,
          dismissBottomSheet
      )
    }
}
