package com.ixdabex.business.catalog.cmp.navigation

import androidx.navigation.NavArgumentBuilder
import io.ktor.serialization.Configuration
import io.ktor.serialization.ContentConverter
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

// Several lambda bodies share this class; index selects the one that runs.
class CompositeConfigLambda(val index: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // Each branch casts its input, so a value of the wrong type throws ClassCastException.
        when (index) {
            0 -> {
                value as NavArgumentBuilder
                // Same empty-string argument default as the EmptyStringArgConfig classes.
                value.defaultValue = ""
                return Unit
            }
            1 -> {
                value as ContentConverter
                // The empty default configuration block of Configuration.register.
                return Unit
            }
            else -> {
                value as ClassSerialDescriptorBuilder
                // The empty default builder block of buildClassSerialDescriptor.
                return Unit
            }
        }
    }
}
