package com.ixdabex.business.framework.base.kmp.compose

import android.content.Context
import com.github.barteksc.pdfviewer.PDFView
import io.ktor.client.plugins.DefaultRequest
import io.ktor.http.CookieDateParser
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
      val builder = p1 as URLBuilder
        return DefaultRequest.DefaultRequestBuilder.a(builder)
      }
      else -> {
      val it = p1 as Char?
        return CookieDateParser.f(it)
      }
    }
  }
}
