/*
 * Copies a string to the Android system clipboard as plain text, then publishes a toast through
 * the injected notifier that repeats the copied text back to the user.
 */
package com.ixdabex.business.order.cmp.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.ixdabex.business.designsystem.toast.ToastData
import com.ixdabex.business.designsystem.toast.ToastNotifier

internal class ClipboardCopier(
  private val toaster: ToastNotifier,
  private val context: Context
) : TextCopier {
  override fun copyText(text: String) {
    val clipboardManager =
      context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clipData = ClipData.newPlainText("Copied Text", text)
    // Replaces whatever primary clip was there before; the toast is published only after this
    // call.
    clipboardManager.setPrimaryClip(clipData)

    val toastData = ToastData(
      message = "$text Copied!"
    )
    toaster.publish(toastData)
  }
}
