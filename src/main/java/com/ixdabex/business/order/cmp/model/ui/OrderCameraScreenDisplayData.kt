/*
 * Bundles the bottom-sheet title and subtitle and the dialog text for a camera screen, plus the
 * callback run on continue.
 */
package com.ixdabex.business.order.cmp.model.ui

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Serializable
internal data class OrderCameraScreenDisplayData(
    val bottomSheetTitle: String,
    val bottomSheetSubTitle: String,
    val dialogText: String,
    @Polymorphic
    val onContinueClick: () -> Unit
)
