/*
 * Turns the contact picker's activity result into an ApiResult for the caller: on RESULT_OK with a
 * data URI, the repository looks up the contact and the callback gets Success, otherwise
 * Error(null).
 */
package com.ixdabex.business.contact.kmp.compose

import androidx.activity.result.ActivityResult
import com.ixdabex.business.contact.kmp.ContactRepository
import com.ixdabex.business.contact.kmp.model.ContactDetail
import com.ixdabex.business.network.utils.ApiResult

/**
 * Handles the result of the contact picker activity
 */
class ContactResultHandler(
    private val callback: (ApiResult<ContactDetail, String>) -> Unit,
    private val repository: ContactRepository
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        when (result.resultCode) {
            android.app.Activity.RESULT_OK -> {
                val uri = result.data?.data
                // The let block ends with the callback's Unit, which is non-null, so the elvis
                // branch runs only when the URI is missing and the callback fires once per result.
                uri?.let {
                    val contactDetail = repository.getContact(it)
                    if (contactDetail != null) {
                        callback(ApiResult.Success(contactDetail))
                    } else {
                        callback(ApiResult.Error(null))
                    }
                } ?: callback(ApiResult.Error(null))
            }

            else -> {
                // The pick did not complete successfully
                callback(ApiResult.Error(null))
            }
        }
    }
}
