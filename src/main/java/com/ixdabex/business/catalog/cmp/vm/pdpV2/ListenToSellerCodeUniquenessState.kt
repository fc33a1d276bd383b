/*
 * Runs the uniqueness collector on every action state emission.
 */
package com.ixdabex.business.catalog.cmp.vm.pdpV2

private suspend fun PDPV2ViewModel.listenToSellerCodeUniquenessState() {
    actionState.collect(UniquenessStateCollector(this))
}
