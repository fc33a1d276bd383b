/*
 * Runs one of three callbacks chosen by id: 0 sets a navigation argument's default to an empty
 * string, 1 returns the result of a applied to a plugin builder, and any other id returns the
 * result of b applied to a KClass.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.navigation.NavArgumentBuilder
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.auth.a
import kotlin.reflect.KClass
import kotlinx.serialization.b

class CatalogPluginLambda(
  val id: Int,
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? =
    when (id) {
      0 -> {
        (p1 as NavArgumentBuilder).defaultValue = ""
        Unit
      }
      1 -> a(p1 as ClientPluginBuilder<*>)
      else -> b(p1 as KClass<*>)
    }
}
