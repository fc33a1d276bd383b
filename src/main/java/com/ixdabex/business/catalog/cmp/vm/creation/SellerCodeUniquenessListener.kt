package com.ixdabex.business.catalog.cmp.vm.creation

/**
 * Listens for seller-code uniqueness-check results and refreshes form validation.
 */
internal suspend fun CustomCreationViewModel.listenToSellerCodeUniquenessState() {
    // Suspends the caller for as long as actionState is being collected.
    actionState.collect(SellerCodeUniquenessCollector(this))
}
