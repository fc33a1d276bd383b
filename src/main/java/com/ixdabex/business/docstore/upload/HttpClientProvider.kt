/*
 * Resolves an HttpClient from the given Koin component each time it is invoked.
 */
package com.ixdabex.business.docstore.upload

import io.ktor.client.HttpClient
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class HttpClientProvider(private val component: KoinComponent) : () -> HttpClient {
    override fun invoke(): HttpClient = component.get()
}
