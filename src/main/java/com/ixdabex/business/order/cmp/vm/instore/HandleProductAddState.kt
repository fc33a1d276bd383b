/*
 * Turns custom-product add results into loader text, toasts, analytics and cart actions for the
 * in-store new-order screen. The handler writes _uiState, publishes toasts and tracks analytics
 * itself, but the cart change goes through onAction as an ItemAdded action. Prices in the state
 * are divided by 100 before use, so 12550 becomes 125.5.
 */
package com.ixdabex.business.order.cmp.vm.instore

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.contract.cmp.ProductAddState
import com.ixdabex.business.designsystem.toast.ToastData
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreAction
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreCreateNewOrderProductData
import com.ixdabex.pincode.core.kmm.variant.AppVariant
import com.ixdabex.pincode.core.kmm.variant.Environment

/**
 * Dispatches each [ProductAddState] emission from [InStoreCreateNewOrderViewModel] custom-product
 * add polling: sets a loading message for in-flight states, adds the item via [onAction] on
 * [ProductAddState.SuccessState], or clears loading, tracks the failure and shows a failure toast.
 */
internal fun InStoreCreateNewOrderViewModel.handleProductAddState(state: ProductAddState) {
    // Only SuccessState adds an item; every state not matched by the first three branches falls
    // into the failure branch.
    when (state) {
        is ProductAddState.SuccessState -> {
            // Clears the loader that the earlier polling states put up.
            _uiState.value = _uiState.value.withLoaderHidden()

            toastPublisher.publish(
                ToastData("Custom product added successfully", 0, 0),
            )

            // Arguments are positional, so their order must match the constructor. The label joins
            // quantity and unit: 2.0 with "default" gives "2 unit", and 1.5 with "kg" gives "1.5
            // kg". Fractional products start at baseQuantity; others start at 1.
            val orderItem =
                InStoreCreateNewOrderProductData(
                    state.listingId,
                    state.unitId,
                    "",
                    "",
                    if (state.image.isEmpty()) {
                        ""
                    } else {
                        // The image host depends on whether the app runs in production.
                        val baseUrl =
                            if (AppVariant.environment == Environment.PRODUCTION) {
                                "https://docs.shop.example/public/{imageId}"
                            } else {
                                "https://stg-docstore.shop.example/public/{imageId}"
                            }
                        val imageUrl = baseUrl.replace("{imageId}", state.image)
                        imageUrl.replace("pimageid://", "")
                    },
                    state.name,
                    "${
                        if (state.baseQuantity % 1 == 0f) {
                            state.baseQuantity.toInt().toString()
                        } else {
                            state.baseQuantity.toString()
                        }
                    } ${if (state.baseMeasurementUnit == "default") "unit" else state.baseMeasurementUnit}",
                    state.sp / 100.0,
                    if (state.allowFractionalQuantity) state.baseQuantity else 1.0f,
                    1,
                    state.mrp / 100.0,
                    state.sp / 100.0,
                    state.allowFractionalQuantity,
                    state.baseMeasurementUnit,
                    state.baseQuantity,
                    state.sellableBatchId,
                )
            // The built item is passed to the view model's action handler, which adds it to the
            // cart.
            onAction(InStoreAction.ItemAdded(orderItem))
        }

        is ProductAddState.PollingState -> {
            // Loader text while the catalog add is still being polled.
            _uiState.value = _uiState.value.withLoader("Adding custom product to catalog")
        }

        is ProductAddState.ProductAddedSuccessState -> {
            // Loader text once the catalog reports the product added, before the cart success
            // arrives.
            _uiState.value = _uiState.value.withLoader("Adding new product to cart")
        }

        else -> {
            _uiState.value = _uiState.value.withLoaderHidden()
            // Any unmatched state is tracked as a creation timeout, whatever its actual cause.
            inStoreAnalytics.analytics.track(
                category = PincodeBusinessAnalyticsCategory.IN_STORE_ORDER,
                event =
                PincodeBusinessAnalyticsEvent.IN_STORE_CUSTOM_PRODUCT_CREATION_TIMEOUT,
                properties = AnalyticsEventFactory.create {},
            )
            toastPublisher.publish(
                ToastData("Failed to add custom product, please try again!", 1, 0),
            )
        }
    }
}
