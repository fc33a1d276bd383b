/*
 * Declares the single publish entry point through which callers hand off toasts.
 */
package com.ixdabex.business.designsystem.toast

interface ToastNotifier {
    fun publish(data: ToastData)
}
