/*
 * Bundles the three callbacks a CR product card screen fires: back press, item card click and the
 * CTA in the details bottom sheet.
 */
package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.catalog.cmp.CatalogMiscResourceSupplier
import com.ixdabex.business.catalog.cmp.model.ui.CatalogCRDetailsBottomSheetContext
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogCRItemRenderData

internal data class CatalogCRProductCardActions(
    val onBackPressClicked: () -> Unit,
    val onItemCardClicked: (CatalogCRItemRenderData) -> Unit,
    val onCRDetailsBottomSheetCTAClicked: (CatalogCRDetailsBottomSheetContext) -> Unit,
) {
    /**
     * The no-argument constructor fills in defaults. The item-card default has an empty body, and
     * CatalogDataSourceModule with case 0 ignores its argument, so both do nothing.
     */
    internal constructor() : this(
        onBackPressClicked = CatalogMiscResourceSupplier(2) as () -> Unit,
        onItemCardClicked = UnusedItemActionHandler(),
        onCRDetailsBottomSheetCTAClicked = CatalogDataSourceModule(0),
    )
}
