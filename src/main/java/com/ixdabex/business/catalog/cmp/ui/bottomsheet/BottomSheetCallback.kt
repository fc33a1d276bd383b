/*
 * Routes one untyped argument to one of two actions, chosen by an integer fixed at construction,
 * and casts the two stored objects to the types that action needs. Mode 0 copies a text field
 * value into two Compose states. Every other mode passes an address selection, a Json instance and
 * a NavController to saveAddressAndOpenEdit.
 */
package com.ixdabex.business.catalog.cmp.ui.bottomsheet

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavController
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.address.AddressSelectionRenderData
import com.ixdabex.business.storeonboarding.cmp.ui.stage.address.saveAddressAndOpenEdit
import kotlinx.serialization.json.Json

// Single-argument callback whose behaviour depends on mode:
// 0 stores an edited text field value, any other mode handles a selected address.
class BottomSheetCallback(
    private val mode: Int,
    private val target: Any,
    private val source: Any,
) : Function1<Any?, Unit> {
    /**
     * The argument and both stored objects are cast without checks. If the mode does not match the
     * types passed in, a ClassCastException is thrown when the callback runs, not when it is
     * constructed.
     */
    override fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                it as TextFieldValue
                // target gets only the plain text, while source gets the whole value, including
                // its selection and composition range. So both states change on every edit.
                val inputLabel = it.text
                (target as MutableState<String>).value = inputLabel
                (source as MutableState<TextFieldValue>).value = it
            }
            else -> {
                it as AddressSelectionRenderData
                saveAddressAndOpenEdit(target as Json, source as NavController, it)
            }
        }
    }
}
