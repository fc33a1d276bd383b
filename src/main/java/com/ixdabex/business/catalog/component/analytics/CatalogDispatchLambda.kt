/*
 * Packs several unrelated single-argument callbacks into one class, and the branch number picks
 * which cast and action apply. Callers must pair each branch with a matching target and argument
 * type, or the cast throws ClassCastException.
 */
package com.ixdabex.business.catalog.component.analytics

import androidx.compose.runtime.MutableState
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

// Shared callback that picks its behaviour from [branch]; [target] holds the captured value.
class CatalogDispatchLambda(
    val target: Any,
    val branch: Int
) : Function1<Any, Any> {

    /**
     * The result is always Unit. In branch 1, for example, a value of "abc" becomes the state's
     * new value.
     */
    override fun invoke(value: Any): Any {
        return when (branch) {
            // The target must be a callback taking one argument. The value is passed to it
            // unchanged.
            2 -> (target as Function1<Any?, Unit>).invoke(value)
            1 -> {
                (target as MutableState<String>).value = value as String
                Unit
            }
            // Adds only the page id. The target itself is the id string.
            0 -> {
                (value as AnalyticsInfoBuilder).putString(StringAnalyticsConstants.pageId, target as String)
                Unit
            }
            else -> (target as SealedClassSerializer<*>).descriptor.let { d ->
                (0 until d.elementsCount).forEach { (value as ClassSerialDescriptorBuilder).element(d.getElementName(it), d.getElementDescriptor(it)) }
            }
        }
    }
}
