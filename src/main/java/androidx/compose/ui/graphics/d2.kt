package androidx.compose.ui.graphics

import com.ixdabex.business.catalog.cmp.model.network.type.ComputedListingType
import com.ixdabex.business.catalog.cmp.model.network.type.ComputedUnitSubType
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData

/** Short name the PDP uses for the item's sell-online checks. */
object d2 {
    /** An unenriched item goes online only through the sell-item-online screen, not the switch. */
    @JvmStatic fun d(item: CatalogItemRenderData): Boolean = item.computedUnitSubType == ComputedUnitSubType.UNENRICHED

    /** The item is not listed online: the sell-online switch shows off. */
    @JvmStatic fun e(item: CatalogItemRenderData): Boolean = item.computedListingType == ComputedListingType.OFFLINE
}
