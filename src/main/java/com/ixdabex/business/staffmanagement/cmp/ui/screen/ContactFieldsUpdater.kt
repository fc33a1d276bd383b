/*
 * Serves as a callback for a contact lookup result. When the result holds a ContactDetail, it
 * copies two of that contact's text fields into the two text-field states it was built with.
 * Otherwise both states stay as they were.
 */
package com.ixdabex.business.staffmanagement.cmp.ui.screen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.contact.kmp.model.ContactDetail
import com.ixdabex.business.network.utils.ApiResult

internal class ContactFieldsUpdater(
    private val nameState: MutableState<TextFieldValue>,
    private val emailState: MutableState<TextFieldValue>
) : (ApiResult<ContactDetail, String>) -> Unit {
    override fun invoke(result: ApiResult<ContactDetail, String>) {
        // When getOrNull yields null, neither state is written, so whatever is already in the
        // fields stays.
        val contact = result.getOrNull()
        if (contact != null) {
            val phone = contact.phoneNumber
            // TextRange(length) is a collapsed selection at the end of the text, so a 10-character
            // value puts the cursor at index 10, after the last character.
            nameState.value = TextFieldValue(phone, TextRange(phone.length))

            val email = contact.name
            emailState.value = TextFieldValue(email, TextRange(email.length))
        }
    }
}
