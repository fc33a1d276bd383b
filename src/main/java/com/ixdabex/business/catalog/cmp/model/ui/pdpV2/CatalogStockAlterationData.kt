/*
 * Carries what a stock alteration view needs: the batch choices as both RadioItem entries and
 * SellableBatch values, the reason options, and the current selections.
 */
package com.ixdabex.business.catalog.cmp.model.ui.pdpV2

import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogStockAlterationViewType
import com.ixdabex.business.designsystem.atom.radioselection.RadioItem

/**
 * updatedStockCount is kept as text, apart from the numeric stockCount, and selectedBatch and
 * selectedReason may be null.
 */
data class CatalogStockAlterationData(
    val viewType: CatalogStockAlterationViewType,
    val sellableBatchRadioList: List<RadioItem>,
    val sellableBatchList: List<SellableBatch>,
    val stockCount: Double,
    val stockEditReason: List<CatalogRadioOption>,
    val selectedBatch: SellableBatch?,
    val selectedReason: String?,
    val updatedStockCount: String?,
    val allowFractionalQuantity: Boolean
)
