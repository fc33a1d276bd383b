package com.ixdabex.business.catalog.cmp.vm.pdpV2

/**
 * Suspends while superCategoryTreeList keeps emitting; each emission may rewrite uiState.
 */
public suspend fun PDPV2ViewModel.readSuperCategoryData() {
  val superCategoryCollector = SuperCategoryCollector(this)
  superCategoryTreeList.collect(superCategoryCollector)
}
