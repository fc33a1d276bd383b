/*
 * Calls onDismissRequest directly without touching any sheet state, and needs a coroutine to be
 * called.
 */
package com.ixdabex.business.designsystem.atom.dialog

suspend fun dismissBottomSheet(onDismissRequest: () -> Unit) {
    onDismissRequest()
}
