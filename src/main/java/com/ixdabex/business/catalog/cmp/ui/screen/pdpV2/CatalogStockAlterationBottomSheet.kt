/*
 * Shows the stock-alteration content inside a platform bottom sheet that has no close button. The
 * composable holds no state of its own. It passes the data and the back, batch and proceed
 * callbacks unchanged to CatalogStockAlterationContent. A dismiss request from the sheet goes to
 * dismissBottomSheet. The JvmName annotation fixes the JVM class name that Java callers see.
 */
@file:JvmName("CatalogStockAlterationBottomSheetKt")
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogStockAlterationData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.SellableBatch
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogStockAlterationContent
import com.ixdabex.business.designsystem.atom.dialog.PlatformBottomSheetWrapper

@Composable
fun CatalogStockAlterationBottomSheet(
    catalogStockAlterationData: CatalogStockAlterationData,
    dismissBottomSheet: () -> Unit,
    onBackIconClicked: () -> Unit,
    onBatchSelected: (SellableBatch) -> Unit,
    onProceedClicked: (stockAmount: String, event: String) -> Unit,
) {
    // The scope is remembered, so the wrapper gets the same scope on each recomposition, and it is
    // cancelled once this composable leaves the composition.
    PlatformBottomSheetWrapper(
        scope = rememberCoroutineScope(),
        onDismissRequest = dismissBottomSheet,
        showCloseButton = false,
    ) {
        CatalogStockAlterationContent(
            catalogStockAlterationData = catalogStockAlterationData,
            onBackIconClicked = onBackIconClicked,
            onBatchSelected = onBatchSelected,
            onProceedClicked = onProceedClicked,
        )
    }
}
