/*
 * Runs one of three actions picked by caseId and returns the chosen call's result. Case 0 records
 * a gallery permission result on the creation view model. Case 1 removes an image from the stock
 * inward history's secondary uploads. Any other case lays out child placeables from a list of (x,
 * y, placeable) triples.
 */
package com.ixdabex.business.catalog.cmp.actions

import androidx.compose.ui.layout.Placeable
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ImageRemovalSource
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState
import com.ixdabex.business.catalog.cmp.vm.creation.CustomCreationViewModel
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardHistoryViewModel

internal class CatalogCustomActions(
    val target: Any?, val caseId: Int
) : (Any?) -> Any? {
    /**
     * The placement branch returns Unit; the other two return whatever their view model call
     * returns.
     */
    override fun invoke(arg: Any?) = when (caseId) {
        0 -> (target as CustomCreationViewModel).trackGalleryPermissionResult(arg as Boolean)

        // The image is found only by its uuid, and the removal is tagged as coming from the stock
        // inward edit screen.
        1 -> (target as CatalogStockInwardHistoryViewModel).secondaryImageUploads.removeImage(
            uuid = (arg as ProductDetailsFormImageState).uuid,
            source = ImageRemovalSource.STOCK_INWARD_EDIT_SCREEN
        )

        else -> run {
            // Places each (x, y, placeable) triple inside the layout's placement scope
            val scope = arg as Placeable.PlacementScope
            for (triple in target as List<Triple<*, *, *>>) {
                // x and y may be any Number, and toInt truncates fractions: 12.7 gives 12 and -3.9
                // gives -3.
                val x = (triple.component1() as Number).toInt()
                val y = (triple.component2() as Number).toInt()
                with(scope) { (triple.component3() as Placeable).place(x, y) }
            }
        }
    }
}
