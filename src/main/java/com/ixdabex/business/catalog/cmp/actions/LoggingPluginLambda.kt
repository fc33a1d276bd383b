/*
 * Case 0 only casts its argument to VariantSelectionData and returns Unit. Any other caseId passes
 * a Ktor ClientPluginBuilder to LoggingKt.c and returns that call's result.
 */
package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.catalog.cmp.model.ui.variants.VariantSelectionData
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.logging.LoggingKt

class LoggingPluginLambda(private val caseId: Int) : (Any?) -> Any? {
  override fun invoke(p: Any?): Any? {
    return when (caseId) {
      0 -> {
        val it = p as VariantSelectionData
        Unit
      }
      else -> LoggingKt.c(p as ClientPluginBuilder<*>)
    }
  }
}
