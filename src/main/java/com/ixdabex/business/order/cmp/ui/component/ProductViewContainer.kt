/*
 * Draws one product row, choosing between an interactive ProductView and a read-only
 * ProductViewWithoutEdit from the order state and the disabled flag.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.component.product.ProductView
import com.ixdabex.business.designsystem.component.product.ProductViewData
import com.ixdabex.business.designsystem.component.product.ProductViewWithoutEdit
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.orderdata.kmp.type.OrderState

@Composable
internal fun ProductViewContainer(
    data: ProductViewData,
    orderState: OrderState,
    isDisabled: Boolean,
    onItemPicked: (String, Boolean) -> Unit,
    onEditProductClick: (ProductViewData) -> Unit,
    onResetProductQuantityClick: (ProductViewData) -> Unit,
    isEditEnabled: Boolean
) {
    Column(
        modifier = Modifier.padding(vertical = PincodeBusinessThemeV2.spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Only an enabled row in the PACKING or ACCEPTED state can be picked, edited or reset;
        // every other case falls through to the read-only view.
        if (isDisabled.not() && (orderState == OrderState.PACKING || orderState == OrderState.ACCEPTED)) {
            // The button reports the item's current picked flag; the caller receives the new one.
            ProductView(data, Modifier, onUpdateItemPickStatus = { item, picked -> onItemPicked(item.baseProductData.id, !picked) }, onNextClick = onEditProductClick, onPreviousClick = onResetProductQuantityClick, isToggleOff = isEditEnabled)
        } else {
            // This padding sits inside the Column's own vertical padding, so the read-only view
            // gets both.
            val modifier = Modifier.padding(vertical = PincodeBusinessThemeV2.spacing.medium)
            // Each read-only flag comes from the order state: DECLINED, CANCELLED and CREATED each
            // switch on one flag, while isSelected follows isEditEnabled.
            ProductViewWithoutEdit(data, modifier,
                isOpenSecondDisplayEnabled = orderState == OrderState.DECLINED,
                isItemPicked = orderState == OrderState.CANCELLED,
                isToggleOff = when (orderState) {
                    // These three states set isToggleOff; all other states, including PACKING and
                    // ACCEPTED when the row is disabled, leave it false.
                    OrderState.READY_TO_SHIP, OrderState.SHIPPING, OrderState.DELIVERED -> true
                    else -> false
                },
                isExpanded = orderState == OrderState.CREATED,
                isSelected = isEditEnabled
            )
        }
    }
}
