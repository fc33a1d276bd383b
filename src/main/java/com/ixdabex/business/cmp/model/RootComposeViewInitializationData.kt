/*
 * Holds the initial navigation route and two sets of permission strings.
 */
package com.ixdabex.business.cmp.model

data class RootComposeViewInitializationData(
    val initialRoute: String,
    val fcPermissions: Set<String>,
    val bePermissions: Set<String>,
)
