/*
 * Carries the place and house number submitted by the address step.
 */
package com.ixdabex.business.storeonboarding.cmp.model.internal.submit

import com.ixdabex.business.framework.base.kmp.model.atlas.Place
import kotlinx.serialization.Serializable

/**
 * Place must itself be serializable for the generated serializer to compile.
 */
@Serializable
data class AddressStepSubmittedData(
    val place: Place,
    val houseNo: String,
)
