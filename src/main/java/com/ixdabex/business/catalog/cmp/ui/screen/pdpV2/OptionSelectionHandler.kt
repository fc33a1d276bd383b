/*
 * Handles the choice of a report option. It first submits the chosen option and its optional
 * sub-option, then returns the screen to its DEFAULT visible state.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions
import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel

class OptionSelectionHandler(
    private val actions: PDPV2ScreenActions,
    private val viewModel: PDPV2ViewModel
) : (String, String?) -> Unit {
    override fun invoke(selectedOption: String, sub: String?) {
        actions.onReportSubmitted(selectedOption, sub)
        // The visible state is reset only after the submission call returns.
        viewModel.setVisibleState(PDPV2VisibleState.DEFAULT)
    }
}
