/*
 * Models the four states of loading the HSN list; only Success carries the options.
 */
package com.ixdabex.business.catalog.cmp.model.ui.pdpV2

sealed class HsnListState {
    data object Loading : HsnListState()
    data object Error : HsnListState()
    data object Empty : HsnListState()
    data class Success(val hsnList: List<CatalogHsnRadioOption>) : HsnListState()
}
