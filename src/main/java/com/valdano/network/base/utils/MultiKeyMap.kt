/*
 * Implements MutableMap over a HashMap that maps each key to a set of entries, so the put(key,
 * values) overload can keep several values under one key. get and remove use whichever entry the
 * set yields first, while put(key, value) replaces the whole set. size, entries and values count
 * every stored entry, but keys and isEmpty look only at distinct keys.
 */
package com.valdano.network.base.utils

import java.io.Serializable
import java.util.AbstractMap

class MultiKeyMap<K, V : Any> : MutableMap<K, V>, Cloneable, Serializable {

    private val entryHashMap: HashMap<K, MutableSet<MutableMap.MutableEntry<K, V>>> = hashMapOf()

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>> get() = allEntries()

    override val keys: MutableSet<K> get() = allKeys()

    override val size: Int get() = entryCount()

    override val values: MutableCollection<V> get() = allValues()

    override fun clear() {
        this.entryHashMap.clear()
    }

    public override fun clone(): Any {
        val copy = MultiKeyMap<K, V>()
        for ((key, set) in entryHashMap) {
            // Goes through the multi-value put so that every value under a key survives; the value
            // objects are the same references, not copies.
            copy.put(key, set.map { it.value })
        }
        return copy
    }

    override fun containsKey(key: K) = entryHashMap.containsKey(key)

    override fun containsValue(value: V) = entryHashMap.values.any { set -> set.any { it.value == value } }

    override fun get(key: K) = entryHashMap[key]?.firstOrNull()?.value

    override fun putAll(from: Map<out K, V>) {
        for ((key, value) in from) {
            put(key, value)
        }
    }

    fun allEntries() = entryHashMap.entries.flatMapTo(mutableSetOf()) { it.value }

    /**
     * This is the backing map's live key set, so removing a key from it also drops that key's
     * entries.
     */
    fun allKeys() = entryHashMap.keys

    fun entryCount(): Int {
        var size = 0
        entryHashMap.entries.forEach {
            size += it.value.size
        }
        return size
    }

    fun allValues() =
        entryHashMap.entries.flatMapTo(mutableListOf()) { set -> set.value.map { it.value } }

    override fun isEmpty(): Boolean {
        return entryHashMap.isEmpty()
    }

    override fun put(key: K, value: V): V {
        // Example: after put(k, listOf(a, b)), calling put(k, c) leaves only c, and size drops
        // from 2 to 1.
        entryHashMap[key] = mutableSetOf(AbstractMap.SimpleEntry(key, value))
        return value
    }

    override fun remove(key: K): V? {
        val value = entryHashMap[key]?.firstOrNull()?.value
        entryHashMap.remove(key)
        return value
    }

    fun put(key: K, values: Collection<V>): Collection<V> {
        for (value in values) {
            val simpleEntry: MutableMap.MutableEntry<K, V> = AbstractMap.SimpleEntry(key, value)
            if (entryHashMap[key] == null) {
                entryHashMap[key] = mutableSetOf(simpleEntry)
            } else {
                // SimpleEntry compares by key and value, so a value equal to one already stored
                // under this key is not added a second time.
                entryHashMap[key]!!.add(simpleEntry)
            }
        }
        return values
    }
}
