/*
 * Sets a navigation argument's default value to an empty string when id is 0; every other id
 * leaves its argument untouched and returns Unit.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.navigation.NavArgumentBuilder

class CatalogTextArgLambda(
  val id: Int,
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? =
    when (id) {
      0 -> {
        (p1 as NavArgumentBuilder).defaultValue = ""
        Unit
      }
      // Callback that ignores its argument
      else -> Unit
    }
}
