/*
 * Serializable wrapper for one message string, used as the context field of LoginErrorResponse.
 */
package com.ixdabex.business.login.model.network.response

import kotlinx.serialization.Serializable

@Serializable
data class LoginResponseContext(val message: String)
