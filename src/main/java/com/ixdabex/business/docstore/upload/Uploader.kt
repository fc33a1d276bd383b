/*
 * Uploads a file as a multipart form to a URL and maps the outcome to ApiResult. It resolves the
 * HTTP client, Json and preference store from Koin and reads the encrypted user id. It then reads
 * the file bytes, encodes a FileInfo as JSON and submits both parts with the user id as the
 * Authorization header. The result is Success only when the response body reports success true.
 * Cancellation is rethrown so coroutine cancellation still propagates.
 */
package com.ixdabex.business.docstore.upload

import com.ixdabex.business.docstore.upload.model.FileInfo
import com.ixdabex.business.docstore.upload.model.FileUploadFileResponse
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.network.utils.safeApiCall
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import io.github.vinceglb.filekit.core.PlatformFile
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.request.headers
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import kotlin.LazyThreadSafetyMode
import kotlin.coroutines.cancellation.CancellationException

suspend fun uploadImage(
    file: PlatformFile,
    url: String,
    fileName: String
): ApiResult<FileUploadFileResponse, String> {
    // Any exception other than cancellation, including failed Koin lookups or file reads, becomes
    // ApiResult.Error with the exception message.
    return try {
        // Dependencies are resolved lazily from Koin
        val httpClient: HttpClient = object : KoinComponent {
            // Each call builds a fresh holder object and reads its property at once, so the lazy
            // value is resolved once per upload and not shared across calls.
            val httpClient: HttpClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED, HttpClientProvider(this))
        }.httpClient
        val json: Json = object : KoinComponent {
            val json: Json by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<Json>() }
        }.json
        val corePreferenceStore: CorePreferenceStore = object : KoinComponent {
            val corePreferenceStore: CorePreferenceStore by lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                KmmServiceProvider(this)
            )
        }.corePreferenceStore
        // Without a stored user id the upload stops here, before any file read or network call,
        // and returns an Error carrying fileName.
        val userId = corePreferenceStore.getEncryptedUserId() ?: return ApiResult.Error(fileName)
        // The whole file is loaded into memory before sending.
        val fileBytes = file.readBytes()
        // docRefId comes from the fileName argument, not file.name; doctype is always "FILE".
        val fileInfo = FileInfo(
            docRefId = fileName,
            doctype = "FILE"
        )
        val fileInfoString: String = json.encodeToString(FileInfo.serializer(), fileInfo)
        val response = safeApiCall {
            val formData = formData(
                FileFormPartsBuilder(fileBytes, fileInfoString, file)
            )
            httpClient.submitFormWithBinaryData(url, formData) {
                headers {
                    // The encrypted user id is sent as the raw header value with no scheme prefix.
                    append(HttpHeaders.Authorization, userId)
                }
            }.body<FileUploadFileResponse>()
        }
        // Comparing with true also covers a null success flag, which falls into the Error branch.
        if (response != null && response.success == true) {
            ApiResult.Success(response)
        } else ApiResult.Error(fileName)

    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiResult.Error(e.message)
    }
}
