/*
 * Carries a token from the server; expiry may be missing from the JSON and then stays null.
 */
package com.ixdabex.business.login.model.network.response

import kotlinx.serialization.Serializable

@Serializable
data class LoginInitResponse(val token: String, val expiry: Long? = null)
