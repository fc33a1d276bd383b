/*
 * Exposes the four radio drawables under role names, so rows pick a marker by state, not by file
 * name.
 */
package com.ixdabex.business.designsystem.atom.radioselection

import com.ixdabex.business.designsystem.components.Res
import com.ixdabex.business.designsystem.components.ic_radio_checked
import com.ixdabex.business.designsystem.components.ic_radio_selection_checked
import com.ixdabex.business.designsystem.components.ic_radio_selection_unchecked
import com.ixdabex.business.designsystem.components.ic_radio_unchecked

/**
 * Selection markers drawn by the radio rows.
 */
object UiKitRComposable {
    /**
     * Each property is a getter, so every read returns the generated resource and nothing is
     * stored in the object.
     */
    val tickMarker get() = Res.drawable.ic_radio_selection_checked
    val unTickMarker get() = Res.drawable.ic_radio_selection_unchecked
    val checkedRadio get() = Res.drawable.ic_radio_checked
    val uncheckedRadio get() = Res.drawable.ic_radio_unchecked
}
