/*
 * Models a phone number with or without a label; in both subtypes text returns the phone number
 * itself, never the label.
 */
package com.ixdabex.business.home.cmp.model.enums

abstract class PhoneLabel {
    open val text: String = ""

    data class Label(val label: String = "", val phoneNo: String = "") : PhoneLabel() {
        override val text: String
            get() = phoneNo
    }

    data class NoLabel(val phoneNo: String = "") : PhoneLabel() {
        override val text: String
            get() = phoneNo
    }
}
