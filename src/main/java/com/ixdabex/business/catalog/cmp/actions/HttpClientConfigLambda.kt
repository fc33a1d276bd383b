/*
 * Runs the action chosen by caseId on an untyped argument and returns Unit from every branch. Case
 * 2 sets NetworkAttributeKeys.disableTokenKey to true in a Ktor Attributes bag. The other branches
 * only cast the argument, so a wrong type throws ClassCastException.
 */
package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState
import com.ixdabex.business.network.constant.NetworkAttributeKeys
import io.ktor.client.HttpClientConfig
import io.ktor.util.Attributes

class HttpClientConfigLambda(private val caseId: Int) : (Any?) -> Any? {
  override fun invoke(p: Any?): Any? {
    return when (caseId) {
      0 -> {
        val it = p as ProductDetailsFormImageState
        Unit
      }
      1 -> {
        val it = p as AnalyticsInfoBuilder
        Unit
      }
      2 -> {
        val it = p as Attributes
        it.put(NetworkAttributeKeys.disableTokenKey, true)
        Unit
      }
      else -> { p as HttpClientConfig<*>; Unit }
    }
  }
}
