/*
 * The server environment held by AppVariant.environment: STAGE or PRODUCTION.
 */
package com.ixdabex.pincode.core.kmm.variant

enum class Environment {
    STAGE,
    PRODUCTION
}
