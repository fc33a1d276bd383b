/*
 * Serializable wrapper holding one required Data value, nested as appContext inside
 * CategoryTreeContext.
 */
package com.ixdabex.business.catalog.cmp.model.network.categorytree

import kotlinx.serialization.Serializable

@Serializable
data class AppContext(
    val data: Data
)
