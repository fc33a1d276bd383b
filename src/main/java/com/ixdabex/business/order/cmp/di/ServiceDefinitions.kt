package com.ixdabex.business.order.cmp.di

import android.content.Context
import com.ixdabex.business.order.cmp.service.OrderServiceStatusProvider
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.vault.kmp.database.CoreDatabase
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.serializer
import org.koin.core.scope.Scope

/**
 * Shared two-argument factory: variants 0 and 1 are Koin definitions,
 * any other variant builds a parametrized serializer for a class and its type arguments.
 */
class ServiceDefinitions(private val variant: Int) : (Any, Any) -> Any {
    override fun invoke(p1: Any, p2: Any): Any {
        // Generics are erased, so the List<KType> cast does not check the element types. A wrong
        // element type fails later, not at this cast.
        @Suppress("UNCHECKED_CAST")
        return when (variant) {
            0 -> {
                // Variants 0 and 1 ignore p2. p1 must be a Scope or the cast throws
                // ClassCastException.
                val scope = p1 as Scope
                OrderServiceStatusProvider(scope.get<Context>(), scope.get<Logger>())
            }
            1 -> (p1 as Scope).get<CoreDatabase>().getOrderImageUploadTaskDao()
            else -> serializer(p1 as KClass<Any>, (p2 as List<KType>).map { serializer(it) }, false)
        }
    }
}
