package com.ixdabex.business.catalog.cmp.navigation

import androidx.navigation.NavArgumentBuilder

// Several lambda bodies share this class; index selects the one that runs.
class NavArgOrCaseInsensitiveLambda(val index: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // Index 0 sets the empty-string argument default; any other index expects a Map.Entry.
        when (index) {
            0 -> {
                value as NavArgumentBuilder
                value.defaultValue = ""
                return Unit
            }
            else -> {
                // A value of another type throws ClassCastException. A case-insensitive map's
                // entry with its key's original text.
                value as Map.Entry<*, *>
                return java.util.AbstractMap.SimpleEntry(value.key.toString(), value.value)
            }
        }
    }
}
