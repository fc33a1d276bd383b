/*
 * Shows unit-of-measure options in a bottom sheet and lets the user pick one before continuing.
 * The outer composable only hosts the content inside the platform bottom sheet wrapper. The
 * content keeps the current choice in remembered state, which starts as null. Each list row
 * receives that shared state. The bottom bar button becomes primary once a choice exists and hands
 * the chosen item to onContinueClick through SelectUomFallbackAction. Null entries in the list are
 * never shown.
 */
@file:JvmName("CatalogSelectUOMBottomSheetKt")
package com.ixdabex.business.catalog.cmp.ui.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdabex.business.catalog.cmp.CatalogLazyRegistry
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsDropdownFieldItem
import com.ixdabex.business.catalog.cmp.ui.component.common.CatalogDefaultBottomBarForBottomSheetContent
import com.ixdabex.business.catalog.cmp.ui.component.common.CatalogDefaultTopBarForBottomSheetContent
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.dialog.PlatformBottomSheetWrapper
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.stringResource

/**
 * dismissBottomSheet serves both as the wrapper's dismiss request and as the content's close
 * action, so both paths run the same callback.
 */
@Composable
internal fun CatalogSelectUOMBottomSheet(
    uomList: List<ProductDetailsDropdownFieldItem?>,
    onContinueClick: (ProductDetailsDropdownFieldItem) -> Unit,
    dismissBottomSheet: () -> Unit
) {
    PlatformBottomSheetWrapper(
        scope = rememberCoroutineScope(),
        onDismissRequest = dismissBottomSheet,
    ) {
        // The content receives the list and both callbacks unchanged.
        CatalogSelectUOMBottomSheetContent(
            uomList = uomList,
            onContinueClick = onContinueClick,
            dismissBottomSheet = dismissBottomSheet
        )
    }
}

/**
 * The selection is remembered here, so it resets to null whenever this content leaves composition
 * and is shown again.
 */
@Composable
internal fun CatalogSelectUOMBottomSheetContent(
    uomList: List<ProductDetailsDropdownFieldItem?>,
    onContinueClick: (ProductDetailsDropdownFieldItem) -> Unit,
    dismissBottomSheet: () -> Unit
) {
    /** To Store Currently selected Item */
    val selectedItemState = remember { mutableStateOf<ProductDetailsDropdownFieldItem?>(null) }
    // The sheet is capped at 600dp tall, and the list scrolls inside the padding that the scaffold
    // supplies.
    Scaffold(
        modifier = Modifier
            .heightIn(max = 600.dp),
        topBar = {
            CatalogDefaultTopBarForBottomSheetContent(
                title = stringResource(CatalogLazyRegistry.selectUomTitleResource.value),
                onDismissRequest = dismissBottomSheet
            )
        },
        bottomBar = {
            CatalogDefaultBottomBarForBottomSheetContent(
                buttonText = stringResource(androidx.localbroadcastmanager.content.a.f()),
                buttonType = if (selectedItemState.value != null) PBButtonTypeV2.PRIMARY_DEFAULT else PBButtonTypeV2.PRIMARY_DISABLED,
                onButtonClicked = remember(onContinueClick) {
                    // The action is keyed on onContinueClick, so a new callback builds a new
                    // action. The state object stays the same. Tapping the button with nothing
                    // selected does nothing.
                    SelectUomFallbackAction(selectedItemState, onContinueClick)
                }
            )
        },
        content = { paddingValues ->
            LazyColumn(
                modifier = Modifier
                    .padding(paddingValues)
                    .padding(horizontal = PincodeBusinessThemeV2.spacing.horizontalPadding),
                verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.itemSpacing)
            ) {
                // Indices refer to the filtered list. For example, [a, null, b] gives two rows:
                // index 0 is a and index 1 is b. The list is filtered again for each row.
                items(uomList.filterNotNull().size) { index ->
                    CatalogSelectUOMItemContent(uomList.filterNotNull(), selectedItemState)(this, index)
                }
            }
        }
    )
}
