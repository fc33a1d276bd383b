/*
 * Models the offers section of a product page as exactly one of four states: loaded offers with an
 * optional selection, loading, error, or not applicable.
 */
package com.ixdabex.business.catalog.cmp.model.ui.pdp

import com.ixdabex.business.catalog.cmp.model.network.offers.GetAllProductOffersDiscountedPrice

sealed class ProductOffersState {
    data class SuccessState(val offers: List<GetAllProductOffersDiscountedPrice>, val selectedOffer: GetAllProductOffersDiscountedPrice?): ProductOffersState() {
        /**
         * Gives short labels for logs, without the SuccessState class name.
         */
        override fun toString(): String = "Success(offers=$offers, selectedOffer=$selectedOffer)"
    }
    data object LoadingState: ProductOffersState() {
        override fun toString(): String = "Loading"
    }
    data object ErrorState: ProductOffersState() {
        override fun toString(): String = "Error"
    }
    data object NotApplicableState: ProductOffersState() {
        override fun toString(): String = "NotApplicable"
    }
}
