/*
 * Forwards a two-string callback to PDPV2ViewModel.alterStock, passing the updated stock count
 * first and the edit reason second.
 */
package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel

class PdpStockEditHandler(
    val viewModel: PDPV2ViewModel,
) : (String, String) -> Unit {
    override fun invoke(
        updatedStockCount: String,
        editReason: String,
    ) {
        viewModel.alterStock(updatedStockCount, editReason)
    }
}
