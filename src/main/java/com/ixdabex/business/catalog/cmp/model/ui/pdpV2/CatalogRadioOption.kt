/*
 * Adapts a radio choice to RadioItem and adds a subText; uiText is a var, so it can be reassigned
 * after construction.
 */
package com.ixdabex.business.catalog.cmp.model.ui.pdpV2

import com.ixdabex.business.designsystem.atom.radioselection.RadioItem

data class CatalogRadioOption(val subText: String, override var uiText: String, override val name: String) : RadioItem
