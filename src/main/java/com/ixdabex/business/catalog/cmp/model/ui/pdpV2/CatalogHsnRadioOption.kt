/*
 * Wraps one CatalogHsnData record as a RadioItem, pairing it with the label text and name that the
 * radio selection uses.
 */
package com.ixdabex.business.catalog.cmp.model.ui.pdpV2

import com.ixdabex.business.designsystem.atom.radioselection.RadioItem
import com.ixdabex.business.framework.base.kmp.model.catalog.CatalogHsnData

data class CatalogHsnRadioOption(
    val hsnData: CatalogHsnData,
    override var uiText: String,
    override val name: String
) : RadioItem
