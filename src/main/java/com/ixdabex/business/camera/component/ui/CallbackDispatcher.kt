/*
 * Holds two function objects used as callbacks. CallbackDispatcher adds each picked file to a
 * shared Compose state set and reports the whole set as a list. AuthHeadersAppender writes two
 * token headers and a fixed client-version header into a Ktor HeadersBuilder.
 */
package com.ixdabex.business.camera.component.ui

import androidx.compose.runtime.MutableState
import io.github.vinceglb.filekit.core.PlatformFile
import io.ktor.http.HeadersBuilder

class CallbackDispatcher(
    val onPickMultipleFilesResult: Function1<List<PlatformFile>, Unit>,
    val selectedFileSet: MutableState<Set<PlatformFile>>,
) : (PlatformFile?) -> Unit {
    override fun invoke(result: PlatformFile?) {
        // A null result adds nothing, but the callback below still fires with the files already
        // held.
        result?.let { file ->
            selectedFileSet.value = selectedFileSet.value + file
        }
        val updatedList = selectedFileSet.value.toList()
        onPickMultipleFilesResult(updatedList)
    }
}

class AuthHeadersAppender(
    val authToken: String,
    val refreshToken: String,
) : (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        headers.append("X-Auth-Token", authToken)
        headers.append("X-Refresh-Token", refreshToken)
        // The client version is always sent as "1", whatever tokens are given.
        headers.append("X-CLIENT-VERSION", "1")
    }
}
