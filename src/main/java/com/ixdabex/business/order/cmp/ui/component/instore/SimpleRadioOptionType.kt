/*
 * Pairs a fixed option name with changeable display text for radio selection.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import com.ixdabex.business.designsystem.atom.radioselection.RadioItem

data class SimpleRadioOptionType(
    override val name: String,
    override var uiText: String
) : RadioItem
