/*
 * Runs one of two callbacks chosen by id: 0 sets a navigation argument's default to an empty
 * string, and any other id returns the result of a applied to the KClass argument.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.navigation.NavArgumentBuilder
import kotlin.reflect.KClass
import kotlinx.serialization.a

class CatalogSerializerLambda(
  val id: Int,
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? =
    when (id) {
      0 -> {
        (p1 as NavArgumentBuilder).defaultValue = ""
        Unit
      }
      else -> a(p1 as KClass<*>)
    }
}
