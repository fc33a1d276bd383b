/*
 * Wraps one value of any type under a single data key for kotlinx serialization; encoding needs a
 * serializer for T.
 */
package com.ixdabex.business.web.models

import kotlinx.serialization.Serializable

@Serializable
data class BodyModel<T>(
    private var data: T,
)
