/*
 * Acts as a single-argument function object whose behaviour is picked by kind at construction and
 * never changes. The casts throw ClassCastException when target or arg does not match the kind.
 * The suppression lets the code reach the internal TypeReference class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ixdabex.business.catalog.cmp.ui.screen.offers

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

/**
 * Kind 0 stores a [Boolean] in a [MutableState]; any other kind renders a [KTypeProjection] as text.
 */
class StateOrProjectionHandler(val target: Any?, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                target as MutableState<Boolean>
                arg as Boolean

                target.value = arg
                return Unit
            }

            else -> {
                arg as KTypeProjection
                // A star projection has no variance
                val variance = arg.variance ?: return "*"
                val type = arg.type
                // Types that are not TypeReference instances fall back to their own toString text.
                val typeString = (type as? TypeReference)?.asString(true) ?: type.toString()
                return when (variance) {
                    KVariance.INVARIANT -> typeString
                    KVariance.IN -> "in $typeString"
                    KVariance.OUT -> "out $typeString"
                }
            }
        }
    }
}
