/*
 * Kotlinx-serializable response model with a required owner name and user id; a plain class, so
 * instances compare by identity.
 */
package com.ixdabex.business.storedata.cmp.model.response

import kotlinx.serialization.Serializable

@Serializable
class Owner(
    val name: String,
    val userId: String
)
