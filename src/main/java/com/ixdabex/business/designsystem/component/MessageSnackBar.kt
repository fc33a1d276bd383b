package com.ixdabex.business.designsystem.component

/** Messages a screen shows one after another at its bottom edge, on the success or error colours. */
object MessageSnackBar {
    data class Message(val text: String, val isSuccess: Boolean)
}
