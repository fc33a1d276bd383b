package com.ixdabex.business.catalog.cmp.navigation

import androidx.navigation.NavArgumentBuilder
import io.ktor.http.MimesKt

// Variant 0 gives a nav argument an empty default value, variant 1 ignores a boolean,
// any other variant maps a mime entry.
class MimeTypeDefaults(private val variant: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? =
        when (variant) {
            0 -> {
                (arg as NavArgumentBuilder).defaultValue = ""
                Unit
            }
            1 -> {
                // The cast is kept only for its type check: a non-Boolean argument throws
                // ClassCastException, and the value is otherwise discarded.
                arg as Boolean
                Unit
            }
            else -> MimesKt.a(arg as String)
        }
}
