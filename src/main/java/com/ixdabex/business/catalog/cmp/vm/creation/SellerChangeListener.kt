package com.ixdabex.business.catalog.cmp.vm.creation

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

/**
 * Listens for seller-code field changes, debounces keystrokes, and hands the latest
 * code to [SellerCodeChangeHandler].
 */
internal suspend fun CustomCreationViewModel.listenToSellerChange() {
    // The code must stay unchanged for 1,000 ms before handling. collectLatest cancels a handler
    // still running when a newer value arrives.
    sellerCode
        .debounce(1_000)
        .collectLatest {
            SellerCodeChangeHandler(this).handle(it)
        }
}
