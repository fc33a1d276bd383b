/*
 * Holds the name and phone number for one picked contact.
 */
package com.ixdabex.business.contact.kmp.model

data class ContactDetail(
    val name: String,
    val phoneNumber: String
)
