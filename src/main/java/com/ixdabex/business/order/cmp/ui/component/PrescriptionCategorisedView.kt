/*
 * Renders an order's products in two groups, prescription items first and then the rest, each
 * under a header showing its product count and total units. Labels are singular or plural string
 * resources from LazyServiceRegistry, and unit totals sum the local getQuantity over each group.
 * Every row is drawn by ProductViewContainer, with the callbacks and flags passed through
 * unchanged.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.component.product.ProductViewData
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.order.provider.LazyServiceRegistry
import com.ixdabex.business.orderdata.kmp.type.OrderState
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun PrescriptionClassifiedView(
    itemList: List<ProductViewData>,
    onEditProductClick: (ProductViewData) -> Unit,
    onResetProductQuantityClick: (ProductViewData) -> Unit,
    onItemPicked: (String, Boolean) -> Unit,
    isDisabled: Boolean,
    orderState: OrderState,
    isEditEnabled: Boolean,
) {
    // Splitting on isPrescriptionItem keeps each group in its original order, and every item lands
    // in exactly one list.
    val prescriptionItems = itemList.filter { it.isPrescriptionItem }
    val nonPrescriptionItems = itemList.filterNot { it.isPrescriptionItem }
    val hasPrescription = itemList.firstOrNull { it.isPrescriptionItem } != null

    val prescriptionSize = prescriptionItems.size
    val nonPrescriptionSize = nonPrescriptionItems.size

    // Modified quantity when it is set, otherwise the originally ordered quantity
    fun getQuantity(item: ProductViewData): Int {
        val originalOrderQuantity = item.originalOrderQuantity
        val modifiedOrderQuantity = item.modifiedOrderQuantity
        val quantity = when {
            // Both branches return the modified quantity when it is non-zero and the original
            // otherwise, so pick status never changes the result: original 3 with modified 0 gives
            // 3, and with modified 2 gives 2.
            !item.isItemPicked || modifiedOrderQuantity == 0 ->
                if (modifiedOrderQuantity != 0) modifiedOrderQuantity else originalOrderQuantity
            else -> modifiedOrderQuantity
        }
        return quantity
    }

    // Group unit totals: two prescription items with quantities 3 and 2 give 5, which selects the
    // plural unit string.
    val prescriptionItemQuantity = prescriptionItems.sumOf { getQuantity(it) }
    val nonPrescriptionItemQuantity = nonPrescriptionItems.sumOf { getQuantity(it) }

    if (hasPrescription) {
        // The product-count label is singular only for exactly one product, whatever its unit
        // count.
        val prescriptionLabel =
            if (prescriptionSize == 1) LazyServiceRegistry.prescriptionSingularLabel else LazyServiceRegistry.prescriptionPluralLabel
        val prescriptionTitle = stringResource(prescriptionLabel, prescriptionSize)
        // The unit label picks its resource by whether the summed quantity is exactly one, then
        // formats that number into the text.
        val prescriptionSubtitle = stringResource(
            if (prescriptionItemQuantity == 1) androidx.room.util.d.m() else androidx.room.util.d.n(),
            prescriptionItemQuantity
        )
        ItemCategoryHeader(
            modifier = Modifier.padding(top = Dimens2.topPadding),
            itemCountTitle = prescriptionTitle,
            unitCountTitle = " ($prescriptionSubtitle)"
        )
    }
    // Rows follow straight after their header; with no prescription items, neither a header nor
    // any rows appear.
    prescriptionItems.forEach {
        ProductViewContainer(
            it, orderState, isDisabled, onItemPicked, onEditProductClick, onResetProductQuantityClick, isEditEnabled
        )
    }

    if (nonPrescriptionItems.isNotEmpty()) {
        // Wording for the second group depends on whether a prescription group was shown above it,
        // giving four possible labels.
        val subHeader = when {
            hasPrescription -> {
                if (nonPrescriptionSize == 1) LazyServiceRegistry.nonPrescriptionSingularWithPrescription else LazyServiceRegistry.nonPrescriptionPluralWithPrescription
            }

            else -> {
                if (nonPrescriptionSize == 1) LazyServiceRegistry.nonPrescriptionSingular else LazyServiceRegistry.nonPrescriptionPlural
            }
        }

        ItemCategoryHeader(
            modifier = Modifier.padding(top = Dimens2.topPadding),
            itemCountTitle = stringResource(subHeader, nonPrescriptionSize),
            unitCountTitle = " (${
                stringResource(
                    if (nonPrescriptionItemQuantity == 1) androidx.room.util.d.m() else androidx.room.util.d.n(),
                    nonPrescriptionItemQuantity
                )
            })"
        )
        nonPrescriptionItems.forEach {
            ProductViewContainer(
                it, orderState, isDisabled, onItemPicked, onEditProductClick, onResetProductQuantityClick, isEditEnabled
            )
        }
    }

}
