package com.ixdabex.business.contact.kmp

import android.net.Uri
import com.ixdabex.business.contact.kmp.model.ContactDetail

/** The device's address book. */
interface ContactRepository {
    fun hasContactsPermission(): Boolean

    /** The contact a picker returned, or null when it has no phone number or can't be read. */
    fun getContact(uri: Uri): ContactDetail?

    /** Each phone number mapped to the name saved for it in the address book (null when none). */
    fun lookupNames(phoneNumbers: ArrayList<String>): Map<String, String?>
}
