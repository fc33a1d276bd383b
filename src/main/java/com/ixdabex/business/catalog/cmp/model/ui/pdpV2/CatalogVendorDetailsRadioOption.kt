/*
 * Wraps a CatalogVendorDetailsEntity as a RadioItem, so each radio option keeps the whole vendor
 * entity next to its display text.
 */
package com.ixdabex.business.catalog.cmp.model.ui.pdpV2

import com.ixdabex.business.designsystem.atom.radioselection.RadioItem
import com.ixdabex.business.vault.kmp.entity.CatalogVendorDetailsEntity

data class CatalogVendorDetailsRadioOption(
    val vendorDetails: CatalogVendorDetailsEntity,
    override var uiText: String,
    override val name: String
) : RadioItem
