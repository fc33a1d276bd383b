package com.ixdabex.business.catalog.cmp.navigation

import androidx.navigation.NavArgumentBuilder
import com.ixdabex.business.network.constant.NetworkAttributeKeys
import io.ktor.util.Attributes
import io.ktor.util.CaseInsensitiveMap

// Several lambda bodies share this class; index selects the one that runs.
class NavArgAttributesCaseLambda(val index: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // Each branch casts its input, so a value of the wrong type throws ClassCastException.
        when (index) {
            0 -> {
                value as NavArgumentBuilder
                value.defaultValue = ""
                return Unit
            }
            1 -> {
                value as Attributes
                // Always stores true under disableTokenKey on the given attributes.
                value.put(NetworkAttributeKeys.disableTokenKey, true)
                return Unit
            }
            else -> {
                // A case-insensitive key gives back its original text.
                return value.toString()
            }
        }
    }
}
