package com.valdano.cache

import androidx.core.util.Supplier
import java.util.concurrent.ConcurrentHashMap

/**
 * Process-wide registry of shared instances: [getOrCreate] builds a key's value once from its
 * supplier and hands the same value out afterwards.
 */
object CacheRegistry {
    private val values = ConcurrentHashMap<String, Any>()

    fun getOrCreate(key: String, supplier: Supplier<out Any>): Any =
        values.getOrPut(key) { supplier.get() }
}
