/*
 * Applies one value to a captured target chosen by caseIndex. Cases 0 to 4 pass it to a view model
 * or a state holder. Any other index deletes a key-value row, with the target as the key id. Every
 * branch returns Unit.
 */
package com.ixdabex.business.catalog.cmp.actions

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.runtime.MutableState
import androidx.sqlite.SQLiteConnection
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.vm.scanbarcode.CatalogListingsByBarcodeViewModel
import com.ixdabex.business.order.cmp.disputes.vm.DisputeDetailsScreenViewModel
import com.ixdabex.business.order.cmp.vm.OrderCameraScreenViewModel
import com.ixdabex.business.printer.cmp.vm.PrinterSettingsViewModel

/**
 * Single-argument callback that dispatches on [caseIndex] to the captured [target].
 */
class ViewModelActionLambda(
    val target: Any,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (caseIndex) {
        0 -> { // Stores the selected catalog item
            val item = value as CatalogItemRenderData
            (target as CatalogListingsByBarcodeViewModel).proceedToSelectedItem(item); Unit
        }
        // The keyframes config takes its total duration from the captured state at the moment of
        // the call, so a state of 300 gives 300 ms.
        1 -> { // Keyframes duration read from the captured state
            val kf = value as KeyframesSpec.KeyframesSpecConfig<*>
            kf.durationMillis = (target as MutableState<Int>).value; Unit
        }
        2 -> {
            val s = value as String
            (target as DisputeDetailsScreenViewModel).displayUtils.copyText(s); Unit
        }
        3 -> { // Removes the image with the given id
            val id = value as String
            val images = (target as OrderCameraScreenViewModel).attachedImages
            // Every image whose id equals the given id is dropped and a new list is assigned, so
            // removing "a" from ids a, b, a leaves only b.
            images.value = images.value.filter { it.id != id }; Unit
        }
        4 -> {
            val s = value as String
            (target as PrinterSettingsViewModel).onPhoneNumberChange(s); Unit
        }
        else -> { // Deletes the key-value row for the captured key id
            val conn = value as SQLiteConnection
            // use closes the prepared statement after step, even when step throws. The key id
            // fills the single placeholder at index 1.
            conn.prepare("DELETE from chimera_key_value WHERE keyId = ?").use { stmt ->
                stmt.bindText(1, target as String)
                stmt.step()
            }
            Unit
        }
    }
}
