package com.ixdabex.business.contact.kmp.compose

import android.content.Intent
import android.provider.ContactsContract
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.storeonboarding.cmp.action.AddressSearchScreenActions

/**
 * Callback for the permission request result (action 0) and for text field value updates (any other action)
 */
class ContactPickerCallback(
    private val actionType: Int,
    private val params: Any,
    private val params2: Any
) : (Any?) -> Unit {
    override fun invoke(params3: Any?) {
        when (actionType) {
            // Action 0 expects a Boolean grant result, a () -> Unit and the picker launcher. If
            // the caller wires other types, these unchecked casts throw ClassCastException.
            0 -> {
                val isGranted = params3 as Boolean
                val onPermissionDenied = params as () -> Unit
                val launcher = params2 as ManagedActivityResultLauncher<Intent, ActivityResult>

                if (isGranted) {
                    // Permission granted, launch the contact picker
                    launcher.launch(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI))
                } else {
                    // Permission denied, notify caller
                    onPermissionDenied()
                }
            }

            else -> {
                // Other actions expect a TextFieldValue, an AddressSearchScreenActions and a
                // MutableState. The action receives the new text before the state is updated.
                val value = params3 as TextFieldValue
                (params as AddressSearchScreenActions).onQueryChange(value.text)
                (params2 as MutableState<TextFieldValue>).value = value
            }
        }
    }
}
