/*
 * Holds small PDP lambdas: an HSN selection callback that ignores its input, a navigation argument
 * block that defaults to an empty string, and a null check.
 */
package com.ixdabex.business.catalog.cmp.actions

import androidx.navigation.NavArgumentBuilder
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogHsnRadioOption

internal object PdpTouchPointHandler {
    val onHsnOptionSelected: (CatalogHsnRadioOption) -> Unit = {}

    val emptyDefaultArgument: NavArgumentBuilder.() -> Unit = {
        defaultValue = ""
    }

    val isNull: (Any?) -> Boolean = { it == null }
}
