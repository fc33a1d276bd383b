package com.ixdabex.business.framework.base.kmp.compose

import android.content.Context
import com.github.barteksc.pdfviewer.PDFView
import io.ktor.http.URLBuilder

/**
 * Each branch casts p1 to its own type, so an argument of the wrong type throws
 * ClassCastException.
 */
class SwitchedFunction1(val selector: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    when (selector) {
      0 -> {
      val context = p1 as Context
        return PDFView(context)
      }

      1 -> {
      // Only checks that p1 is a String; this branch always returns Unit.
      p1 as String
        return Unit
      }

      2 -> {
      // The default-request URL block: it leaves the builder as it is.
      p1 as URLBuilder
        return Unit
      }
      else -> {
      // Whether the character is a cookie-date delimiter (RFC 6265, 5.1.1).
      val it = p1 as Char
        return it == '\u0009' || it in '\u0020'..'\u002f' || it in '\u003b'..'\u0040' ||
          it in '\u005b'..'\u0060' || it in '\u007b'..'\u007e'
      }
    }
  }
}
