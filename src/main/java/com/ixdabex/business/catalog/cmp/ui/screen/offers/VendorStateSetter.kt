/*
 * Dispatches its argument by mode: modes 0 and 1 write into target as a MutableState, and any
 * other mode hands it to the view model. Because target is typed Any, it must match the mode or
 * the cast throws ClassCastException.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.ixdabex.business.catalog.cmp.vm.creation.CustomCreationViewModel

// Mode 0 stores a String, mode 1 a TextFieldValue; any other mode passes the vendor to the view model.
class VendorStateSetter(val target: Any, val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        when (mode) {
            0 -> {
                val text = o as String
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<Any?>).value = text
            }
            1 -> {
                val value = o as TextFieldValue
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<Any?>).value = value
            }
            else -> {
                // For example, mode 2 with a vendor name calls onVendorSelected and writes no
                // state.
                val vendor = o as String
                (target as CustomCreationViewModel).onVendorSelected(vendor)
            }
        }
    }
}
