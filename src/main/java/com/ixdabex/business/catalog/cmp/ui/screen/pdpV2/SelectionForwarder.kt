package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import com.ixdabex.business.designsystem.atom.radioselection.RadioItem

/**
 * Binds a fixed row index so that one shared delegate can serve every row.
 */
class SelectionForwarder(
    private val delegate: (RadioItem, Int) -> Unit,
    private val index: Int
) {
    // Forwards the selection with this row's own index instead of the reported one
    operator fun invoke(selection: RadioItem, unused: Int) {
        delegate(selection, index)
    }
}
