package com.ixdabex.business.catalog.cmp.navigation

import androidx.navigation.NavArgumentBuilder
import io.ktor.http.formUrlEncode

// Variant 0 gives a nav argument an empty default value; any other variant encodes a form parameter pair.
class NavArgumentDefaults(private val variant: Int) : Function1<Any?, Any?> {
    /**
     * Generic types are erased, so this cast only checks for a Pair. Wrong element types fail
     * later, where they are used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? =
        when (variant) {
            0 -> {
                (arg as NavArgumentBuilder).defaultValue = ""
                // Unit keeps both branches within the Any? result type.
                Unit
            }
            else -> listOf(arg as Pair<String, String?>).formUrlEncode()
        }
}
