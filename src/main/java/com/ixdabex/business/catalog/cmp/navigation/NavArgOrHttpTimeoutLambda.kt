/*
 * Function object that forwards a Ktor client plugin builder unchanged to the plugins package
 * function a.
 */
package com.ixdabex.business.catalog.cmp.navigation

import io.ktor.client.plugins.api.ClientPluginBuilder

internal class NavArgOrHttpTimeoutLambda : (ClientPluginBuilder<*>) -> Unit {
    override fun invoke(p1: ClientPluginBuilder<*>) {
        io.ktor.client.plugins.a(p1)
    }
}
