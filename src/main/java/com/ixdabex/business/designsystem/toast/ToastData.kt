/*
 * Holds one toast's message text, with type and duration defaulting to zero.
 */
package com.ixdabex.business.designsystem.toast

data class ToastData(
    val message: String,
    val type: Int = 0,
    val duration: Int = 0
)
