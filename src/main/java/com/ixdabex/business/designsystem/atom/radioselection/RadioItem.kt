/*
 * Contract for a radio option with editable display text and a fixed name.
 */
package com.ixdabex.business.designsystem.atom.radioselection

interface RadioItem {
    var uiText: String
    val name: String
}
