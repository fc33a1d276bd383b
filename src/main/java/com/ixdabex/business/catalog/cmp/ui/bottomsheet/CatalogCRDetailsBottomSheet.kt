/*
 * Builds a details context from one catalog CR item and its optional status maps, and shows that
 * context inside the platform bottom sheet wrapper. The sheet container is limited to 80% of the
 * available height and its content to 70%. The CTA callback and onDismissRequest go straight to
 * the content composable. The content does not use the dismiss lambda that the wrapper supplies.
 */
@file:JvmName("CatalogCRDetailsBottomSheetKt")
package com.ixdabex.business.catalog.cmp.ui.bottomsheet

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.ixdabex.business.catalog.cmp.chimera.StatusTagMeta
import com.ixdabex.business.catalog.cmp.chimera.StatusToMessageMapMeta
import com.ixdabex.business.catalog.cmp.model.network.CatalogCRItem
import com.ixdabex.business.catalog.cmp.model.ui.CatalogCRDetailsBottomSheetContext
import com.ixdabex.business.designsystem.atom.dialog.PlatformBottomSheetWrapper

/**
 * Shows one catalog CR item; the status maps may be null.
 */
@Composable
internal fun CatalogCRDetailsBottomSheet(
    catalogCRItem: CatalogCRItem,
    statusToMessageMap: Map<String, StatusToMessageMapMeta>?,
    statusTagMap: Map<String, StatusTagMeta>?,
    onCRDetailsBottomSheetCTAClicked: (CatalogCRDetailsBottomSheetContext) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // The scope is remembered across recompositions and handed to the wrapper, so every
    // recomposition reuses the same scope.
    val coroutineScope = rememberCoroutineScope()
    // The fraction 0.8f applies to the outer container, which the wrapper receives as
    // containerModifier.
    val bottomSheetModifier = Modifier
        .fillMaxHeight(0.8f)
    // The fraction 0.7f applies to the inner content and is smaller than the container's 0.8f, so
    // the content fills only part of the sheet.
    val contentModifier = Modifier
        .fillMaxHeight(0.7f)
    PlatformBottomSheetWrapper(
        scope = coroutineScope,
        onDismissRequest = onDismissRequest,
        modifier = contentModifier,
        containerModifier = bottomSheetModifier,
    ) { dismiss ->
        CatalogCRDetailsBottomSheetContent(
            context = CatalogCRDetailsBottomSheetContext(
                catalogCRItem = catalogCRItem,
                statusToMessageMap = statusToMessageMap,
                statusTagMeta = statusTagMap,
            ),
            onCRDetailsBottomSheetCTAClicked = onCRDetailsBottomSheetCTAClicked,
            onDismissRequest = onDismissRequest
        )
    }
}
