/*
 * Sends a user-described HTTP request through the Ktor client and publishes the body text, or the
 * exception message, in responseFlow. The type string picks GET or POST, and an optional host
 * overrides the one in url.
 */
package com.ixdabex.business.dev.playground.vm

import androidx.lifecycle.ViewModel
import com.ixdabex.business.utility.taskmanager.TaskManager
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json

internal class NetworkTestViewModel (
    private val httpClient: HttpClient,
    private val taskManager: TaskManager,
    private val json: Json
) : ViewModel() {

    private val response = MutableStateFlow<String?>(null)
    val responseFlow = response

    fun makeNetworkRequest(baseUrl: String?, url: String, body: String?, requestType: String) {
        taskManager.launchDefault {
            // Any value other than exactly "GET", such as "get" or "PUT", sends a POST.
            if (requestType != "GET") {
                try {
                    val response = httpClient.post {
                        url(url)
                        if (!body.isNullOrEmpty()) {
                            // Malformed JSON throws here, so nothing is sent and the parse error's
                            // message becomes the response.
                            val jsonObject = json.parseToJsonElement(body)
                            setBody(jsonObject)
                        }
                        // Runs after url(url), so a given host replaces the parsed one while path
                        // and query stay.
                        baseUrl?.also { base -> url { host = base } }
                    }
                    this@NetworkTestViewModel.response.value = response.body<String>()
                } catch (e: Exception) {
                    // An exception with no message sets the state back to null.
                    this@NetworkTestViewModel.response.value = e.message
                }
            } else {
                try {
                    val response = httpClient.get {
                        url(url)
                        baseUrl?.also { base -> url { host = base } }
                    }
                    this@NetworkTestViewModel.response.value = response.body<String>()
                } catch (e: Exception) {
                    this@NetworkTestViewModel.response.value = e.message
                }
            }
        }
    }

}
