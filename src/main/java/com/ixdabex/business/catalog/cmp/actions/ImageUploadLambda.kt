/*
 * Routes one callback argument to a captured target chosen by caseIndex. The cases are gallery
 * files for the PDP view model, a selected item, a store name, or building a Throwable through a
 * reflective constructor.
 */
package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogSellItemOnlineViewModel
import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel
import com.ixdabex.business.printer.cmp.vm.PrinterSettingsViewModel
import java.lang.reflect.Constructor
import io.github.vinceglb.filekit.core.PlatformFile

class ImageUploadLambda(
    val target: Any,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (caseIndex) {
        0 -> { // Replaces the secondary image uploads with the picked files
            // The cast is unchecked; nothing here checks the elements.
            val files = arg as List<PlatformFile>
            (target as PDPV2ViewModel).apply {
                // Secondary uploads are selected and their unselected images cleared before the
                // picked files are handed to the gallery handler.
                selectSecondaryUploads()
                secondaryImageUploads.clearUnselectedImages()
                secondaryImageUploads.onImagesSelectedFromGallery(files)
            }
            Unit
        }
        1 -> { // Stores the selected item
            (target as CatalogSellItemOnlineViewModel).productDetailsState.value = arg as CatalogItemRenderData
            Unit
        }
        // Any index other than 0, 1 or 2 calls the constructor with the throwable's message and
        // the throwable itself, and returns the result as a Throwable.
        2 -> {
            val s = arg as String
            (target as PrinterSettingsViewModel).onStoreNameChange(s); Unit
        }
        else -> (target as Constructor<*>).newInstance((arg as Throwable).message, arg) as Throwable
    }
}
