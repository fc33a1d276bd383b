/*
 * Bundles the background color, text color and localized text for an alert shown on a touched
 * item.
 */
package com.ixdabex.business.designsystem.component.product

import androidx.compose.ui.graphics.Color
import org.jetbrains.compose.resources.StringResource

data class ItemTouchedAlertDisplayData(
    val backgroundColor: Color,
    val textColor: Color,
    val text: StringResource,
)
