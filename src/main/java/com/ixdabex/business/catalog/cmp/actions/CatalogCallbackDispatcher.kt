/*
 * Routes one single-argument callback to one of several handlers chosen by caseIndex, casting
 * target and the argument to the types that case expects, so a mismatched pair fails with a
 * ClassCastException. Cases 0 and 1 write new UI state into a PDP or barcode listings view model.
 * Case 2 stores a FetchState, and case 3 forwards a Boolean to printer settings. Case 4 formats a
 * map entry, and any other index copies a Throwable through a constructor function held in target.
 */
package com.ixdabex.business.catalog.cmp.actions

import androidx.compose.runtime.MutableState
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState
import com.ixdabex.business.catalog.cmp.paging.CatalogItemByBarcodeRenderData
import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel
import com.ixdabex.business.catalog.cmp.vm.scanbarcode.BarcodeScanState
import com.ixdabex.business.catalog.cmp.vm.scanbarcode.CatalogListingsByBarcodeViewModel
import com.ixdabex.business.framework.base.kmp.model.FetchState
import com.ixdabex.business.printer.cmp.vm.PrinterSettingsViewModel

/** Shared callback; [caseIndex] selects which handler runs against [target]. */
class CatalogCallbackDispatcher(
    private val target: Any,
    private val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val t = p1 as Long
                with(target as PDPV2ViewModel) {
                    (uiState.value as? PDPV2UiState.Success)?.let {
                        uiState.value =
                            it.copy(
                                stockDetailsData = it.stockDetailsData.copy(expiryDate = t),
                            )
                    }
                    // Runs even when the state was not Success, so submit enablement is recomputed
                    // on every expiry callback.
                    updateSubmitEnabled()
                }
            }
            1 -> {
                val item = p1 as CatalogItemByBarcodeRenderData?
                with(target as CatalogListingsByBarcodeViewModel) {
                    // Off the barcode listing screen the incoming item is dropped and the scan
                    // state does not change.
                    if (_isBarcodeListingScreen.value) {
                        // A null item is shown as Loading rather than as an empty result.
                        if (item == null) {
                            _uiState.value = BarcodeScanState.Loading()
                        } else {
                            _uiState.value = BarcodeScanState.Success(item)
                        }
                    }
                }
            }
            2 -> {
                target as MutableState<FetchState>
                target.value = p1 as FetchState
            }
            3 -> {
                target as PrinterSettingsViewModel
                target.onInvoicePrintEnabledChange(p1 as Boolean)
            }
            4 -> {
                // A map's entry as text, key=value, the map itself shown as "(this Map)".
                val entry = p1 as Map.Entry<*, *>
                // Uses identity (===), so only the same map instance is replaced and an equal copy
                // prints normally; a null key or value prints as "null", and an entry a to 1 gives
                // "a=1".
                fun text(o: Any?) = if (o === target) "(this Map)" else o.toString()
                return text(entry.key) + "=" + text(entry.value)
            }
            else -> {
                // A safe exception copy: null when the constructor fails or drops the message.
                val e = p1 as Throwable
                return runCatching {
                    val copy = (target as (Throwable) -> Throwable)(e)
                    // For a message "boom", a copy whose message is also "boom" is kept, and a
                    // copy whose message is null gives null. runCatching also turns a failed cast
                    // or a throwing constructor into null.
                    if (e.message != copy.message && copy.message != e.toString()) null else copy
                }.getOrNull()
            }
        }
        // Cases 0 to 3 return Unit. Only cases 4 and above return a value of their own.
        return Unit
    }
}
