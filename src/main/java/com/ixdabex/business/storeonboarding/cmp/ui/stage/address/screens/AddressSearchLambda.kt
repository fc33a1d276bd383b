package com.ixdabex.business.storeonboarding.cmp.ui.stage.address.screens

import com.ixdabex.business.storeonboarding.cmp.vm.address.AddressSearchScreenViewModel
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class AddressSearchLambda(private val target: Any, private val kind: Int) : Function1<Any?, Any?> {
    // Kind 0 updates the search query; any other kind builds the contextual serializer's descriptor.
    override fun invoke(value: Any?): Any? {
        // Any kind other than 0 expects target to be a ContextualSerializer; a wrong target for
        // the kind throws ClassCastException.
        return when (kind) {
            0 -> {
                val viewModel = target as AddressSearchScreenViewModel
                // Throws if value is null or is not a String.
                viewModel.searchQuery.value = value as String
                Unit
            }
            // The descriptor body it pointed at is private to kotlinx.serialization; no caller uses this kind.
            else -> throw UnsupportedOperationException("descriptor ${target as ContextualSerializer<*>} ${value as ClassSerialDescriptorBuilder}")
        }
    }
}
