package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogSubCategoryViewData
import com.ixdabex.business.catalog.cmp.vm.creation.SelectProductCategoryViewModel
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardHistoryViewModel
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsActions
import com.ixdabex.business.printer.component.actions.PrinterActions


/**
 * kind 0 selects a subcategory, 1 adds a vendor by name, 2 changes the dispute value and 3
 * toggles the printer option. Any other value takes the last branch. target must have the type
 * that kind expects.
 */
class CatalogCallbackLambda(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        if (this.kind != 0) {
            if (this.kind == 1) {
                (target as CatalogStockInwardHistoryViewModel).onAddVendorClicked(p1 as String)
            } else if (this.kind == 2) {
                (target as DisputeDetailsActions).onCopyClick.invoke(p1 as String)
            } else if (this.kind == 3) {
                (target as PrinterActions).DispatchCallback.invoke(p1 as Boolean)
            } else {
                // This is the only branch that returns the call's result. All the others return
                // Unit.
                val content = target as Function1<*, *>
                val buffer = p1 as kotlinx.io.Buffer; while (!buffer.exhausted()) (content as (Byte) -> Unit)(buffer.readByte()); return true
            }
        } else {
            (target as SelectProductCategoryViewModel).setSelectedSubCategory(p1 as CatalogSubCategoryViewData)
        }
        return Unit
    }
}
