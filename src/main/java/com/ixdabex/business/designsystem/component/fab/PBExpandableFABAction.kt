/*
 * Each entry pairs a drawable resource with a fixed English title, and none passes a subtitle, so
 * all three keep it null.
 */
package com.ixdabex.business.designsystem.component.fab

import com.ixdabex.business.designsystem.components.Res
import com.ixdabex.business.designsystem.components.ic_catalog_action_add_custom
import com.ixdabex.business.designsystem.components.ic_catalog_action_browse_catalog
import com.ixdabex.business.designsystem.components.ic_catalog_action_scan_barcode
import org.jetbrains.compose.resources.DrawableResource

/**
 * Actions the expandable FAB lists; the order is the dispatch order its callers rely on.
 */
enum class PBExpandableFABAction(
    val icon: DrawableResource,
    val title: String,
    val subtitle: String? = null
) {
    /**
     * Adding or moving an entry shifts the ordinals and list position of those after it.
     */
    CATALOG_CREATION_ADD_CUSTOM_PRODUCT(Res.drawable.ic_catalog_action_add_custom, "Add custom product"),
    CATALOG_CREATION_BROWSE_CATALOG(Res.drawable.ic_catalog_action_browse_catalog, "Browse catalog"),
    CATALOG_CREATION_SCAN_BARCODE(Res.drawable.ic_catalog_action_scan_barcode, "Scan barcode")
}
