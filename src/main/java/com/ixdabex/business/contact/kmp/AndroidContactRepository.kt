/*
 * Reads the Android contacts provider: a permission check, a picked contact's name and phone
 * number, and name lookups for phone numbers. getContact runs two queries, one for the contact's
 * id and display name and then one for a phone row with that id. lookupNames runs one PhoneLookup
 * query per number.
 */
package com.ixdabex.business.contact.kmp

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.ContactsContract
import androidx.core.content.ContextCompat
import com.ixdabex.business.contact.kmp.model.ContactDetail

/** [ContactRepository] on the Android contacts provider. */
class AndroidContactRepository(private val context: Context) : ContactRepository {

    override fun hasContactsPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED

    override fun getContact(uri: Uri): ContactDetail? {
        val resolver = context.contentResolver
        // An empty cursor or a null query result returns null; a missing display name becomes an
        // empty string; use closes the cursor.
        val (id, name) = resolver.query(
            uri, arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME), null, null, null
        )?.use { if (it.moveToFirst()) it.getString(0) to (it.getString(1) ?: "") else null } ?: return null
        // Only the first phone row is taken; a contact with no phone row yields null.
        val number = resolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
            "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ?", arrayOf(id), null
        )?.use { if (it.moveToFirst()) it.getString(0) else null } ?: return null
        return ContactDetail(name, number)
    }

    override fun lookupNames(phoneNumbers: ArrayList<String>): Map<String, String?> {
        // Without permission, every number maps to null and nothing is queried; associateWith
        // keeps one key for duplicate numbers.
        if (!hasContactsPermission()) return phoneNumbers.associateWith { null }
        // Each number is URI-encoded into the filter path, and the first matching row's display
        // name is used, or null when none matches.
        return phoneNumbers.associateWith { number ->
            context.contentResolver.query(
                Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number)),
                arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME), null, null, null
            )?.use { if (it.moveToFirst()) it.getString(0) else null }
        }
    }
}
