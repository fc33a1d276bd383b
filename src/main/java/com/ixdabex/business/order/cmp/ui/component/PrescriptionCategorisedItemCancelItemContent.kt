/*
 * Supplies the body of one lazy-list item as a callable that takes the item scope, the composer
 * and change flags. A pass either skips, or rebuilds two remembered click lambdas that bind
 * productViewData to the callbacks. It then derives the checkbox values and the quantity from the
 * item id and hands everything to ProductViewWithCancelWrapper.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.selection.K
import androidx.compose.runtime.Composer
import com.ixdabex.business.designsystem.component.product.ProductViewData
import com.ixdabex.business.order.cmp.model.ui.partialfulfilment.PartialFulfilmentAction

/**
 * Lazy list item content showing a product of the prescription categorised cancel view.
 */
class PrescriptionCategorisedItemCancelItemContent(
    val productViewData: ProductViewData,
    val onMarkItemUnAvailableClick: (ProductViewData) -> Unit,
    val onConfirmChangesClick: (ProductViewData) -> Unit,
    val partialFulfilmentItems: List<PartialFulfilmentAction>,
    val quantityOf: (String) -> Int?,
    val isReadOnly: Boolean
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changedFlags: Int) {
        // Example: with flags 16, 16 and 17 gives 16, so a skipping composer jumps past this item.
        // With flags 17 the result is 17 and the body runs.
        if ((changedFlags and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Each replace group remembers one lambda in its next slot, so the two groups must
            // stay in this order and each start needs its matching end.
            composer.startReplaceGroup(-1500038681)
            val changed = composer.changed(onMarkItemUnAvailableClick)
            val changedInstance = composer.changedInstance(productViewData)
            var rememberedValue = composer.rememberedValue()
            // The lambda is rebuilt only when the callback or the productViewData instance has
            // changed, or the slot is still empty. Otherwise the same instance is reused, which
            // keeps the click handler stable.
            if (changed || changedInstance || rememberedValue == Composer.Empty) {
                rememberedValue = { onMarkItemUnAvailableClick(productViewData) }
                composer.updateRememberedValue(rememberedValue)
            }
            val onMarkItemClick = rememberedValue as Function0<Unit>
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1500035738)
            val changed2 = composer.changed(onConfirmChangesClick)
            val changedInstance2 = composer.changedInstance(productViewData)
            var rememberedValue2 = composer.rememberedValue()
            if (changed2 || changedInstance2 || rememberedValue2 == Composer.Empty) {
                rememberedValue2 = { onConfirmChangesClick(productViewData) }
                composer.updateRememberedValue(rememberedValue2)
            }
            val onConfirmClick = rememberedValue2 as Function0<Unit>
            composer.endReplaceGroup()
            // These values are not remembered. They and the quantity are recomputed from the item
            // id on every pass that is not skipped.
            val showPartialCheckBox = K.e(productViewData.baseProductData.id, partialFulfilmentItems)
            val isChecked =
                K.f(productViewData.baseProductData.id, partialFulfilmentItems)
            // A null result from quantityOf is passed on unchanged.
            val quantity = quantityOf(productViewData.baseProductData.id)
            ProductViewWithCancelWrapper(
                productViewData,
                onMarkItemClick,
                onConfirmClick,
                showPartialCheckBox,
                isChecked,
                quantity,
                isReadOnly,
                8
            ).invoke(composer, 8)
        }
    }
}
