/*
 * Lazily builds and caches values per integer key: callers register a Supplier, and the first
 * getCached call for that key runs it and stores the result in valueCache. Creation is serialised
 * per key with a coroutine Mutex inside runBlocking, so concurrent first callers block their
 * threads rather than suspend. A global lock guards creation of each per-key mutex.
 */
package com.valdano.cache

import androidx.core.util.Supplier
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex

object PhonePeCache {

    private val lock = Mutex()
    private val sharedCache = ConcurrentHashMap<Any, Any>()
    private val valueCache = ConcurrentHashMap<Any, Any>()
    private val supplierCache = ConcurrentHashMap<Any, Supplier<Any>>()

    // One mutex per key while its value is being created
    private val keyMutexes = ConcurrentHashMap<String, Mutex>()


    /**
     * Registers how the value for [key] is built; it is built on the first [getCached] call.
     */
    fun registerSupplier(key: Int, supplier: Supplier<Any>) {
        supplierCache[key] = supplier
    }

    /**
     * Returns null when nothing is cached and no supplier is registered; an already stored value
     * comes back without any locking.
     */
    fun getCached(key : Int) : Any? {
        val cachedValue = valueCache[key]
        if(cachedValue != null) {
            return cachedValue
        }
        else {
            val cachedSupplier = supplierCache[key] ?: return null

            return getOrCreate(key, cachedSupplier, valueCache)
        }
    }

    /**
     * This is a double-checked pattern: a fast containsKey check, then a recheck under the key's
     * mutex, so callers that waited on the same mutex reuse the stored value instead of running
     * the supplier again.
     */
    private fun getOrCreate (key : Any, supplier : Supplier<Any>, cache : MutableMap<Any,Any>) : Any {
        if(cache.containsKey(key)) {
            return cache[key]!!
        }

        return runBlocking {

            val mutex = run {
                lock.lock()
                try {
                    // The global lock makes this check-then-insert atomic, so two callers cannot
                    // install different mutexes for the same key.
                    if(!keyMutexes.containsKey(key.toString())) {
                        keyMutexes[key.toString()] = Mutex()
                    }
                } finally {
                    lock.unlock()
                }

                return@run keyMutexes[key.toString()]
            }

            if(mutex == null) {
                return@runBlocking  cache[key]!!
            }
            else {

                mutex.lock()
                try {
                    if(cache.containsKey(key)) {
                        keyMutexes.remove(key.toString())

                        return@runBlocking  cache[key]!!
                    }
                    else {
                        val value = supplier.get()

                        cache[key] = value

                        keyMutexes.remove(key.toString())

                        return@runBlocking value
                    }
                } finally {
                    mutex.unlock()
                }
            }

        }
    }

}
