/*
 * Serializable chosen address: a Place plus house number and street, all nullable and defaulting
 * to null, so decoding accepts input missing any field.
 */
package com.ixdabex.business.storeonboarding.cmp.model.internal.render.address

import com.ixdabex.business.framework.base.kmp.model.atlas.Place
import kotlinx.serialization.Serializable

@Serializable
data class AddressSelectionRenderData(
    val place: Place? = null,
    val houseNo: String? = null,
    val street: String? = null,
)
