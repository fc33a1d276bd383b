/*
 * Single-method contract for copying text; the clipboard implementation also shows a toast.
 */
package com.ixdabex.business.order.cmp.util

interface TextCopier {
  fun copyText(text: String)
}
