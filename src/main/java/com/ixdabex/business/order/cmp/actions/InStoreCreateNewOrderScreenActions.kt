/*
 * Bundles the callbacks the in-store new-order screen raises for product rows, search, customer
 * mobile number, order discount and payment into one value. The screen can then report each user
 * action without knowing how it is handled. Callers must supply every lambda, since none has a
 * default.
 */
package com.ixdabex.business.order.cmp.actions

import com.ixdabex.business.order.cmp.model.ui.instore.InStoreCreateNewOrderProductData
import com.ixdabex.business.order.cmp.model.ui.instore.InStorePaymentMode
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreSearchedProductDisplayData

/**
 * As a data class, its equals and hashCode compare each lambda by identity, so rebuilding it with
 * new lambda objects yields an unequal instance.
 */
data class InStoreCreateNewOrderScreenActions(
    val onBackPress: () -> Unit,
    val onRefreshPrice: (String) -> Unit,
    val onRateValueChange: (InStoreCreateNewOrderProductData, Double) -> Unit,
    val onQuantityValueChange: (InStoreCreateNewOrderProductData, Float) -> Unit,
    val onMobileNumberChange: (String) -> Unit,
    val onSaveMobileNumberClick: (String) -> Unit,
    val onOrderDiscountChange: (Double) -> Unit,
    val onOrderSaveDiscountClick: (Double) -> Unit,
    val onProductDelete: (InStoreCreateNewOrderProductData) -> Unit,
    val onProductSearchChange: (String, Boolean) -> Unit,
    val onSellableBatchesClick: (InStoreSearchedProductDisplayData) -> Unit,
    val onContinueToPaymentClick: () -> Unit,
    val onCompletePaymentClick: () -> Unit,
    val onDoneClick: () -> Unit,
    val onPaymentTypeSelected: (InStorePaymentMode) -> Unit,
    val onCollectedCashValueChange: (Double) -> Unit,
    val onAddItem: (InStoreSearchedProductDisplayData) -> Unit,
    val onAddCustomProductClick: () -> Unit,
    val onSearchDialogBackClick: () -> Unit,
    val onReloadSearchDialogClick: () -> Unit,
    val onPrintBillClick: () -> Unit,
    val onDiscardSale: () -> Unit,
    val logDiscardSaleCalloutClicked: (String) -> Unit,
    val logEditDiscountClick: () -> Unit,
    val logEditCustomerDetailsClick: () -> Unit,
    val logSearchResult: (String, String) -> Unit
)
