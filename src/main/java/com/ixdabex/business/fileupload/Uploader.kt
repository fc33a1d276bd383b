/*
 * Uploads a batch of files to a document store in two phases. First, an init request chosen by
 * UploadInitType returns one document reference per file. Then each file is uploaded against its
 * reference. Per-file status lives in a MutableStateFlow list of FileUploadResponse objects whose
 * fields are changed in place, and onUpdate receives that list after each change. Files are paired
 * with init response entries by position, so the entry order must follow the input list.
 */
package com.ixdabex.business.fileupload

import com.ixdabex.business.docstore.upload.uploadImage
import com.ixdabex.business.fileupload.enum_.UploadInitType
import com.ixdabex.business.fileupload.model.DocStoreAuth
import com.ixdabex.business.fileupload.model.DocStoreInitResponse
import com.ixdabex.business.fileupload.model.DocStoreTTL
import com.ixdabex.business.fileupload.model.FileUploadData
import com.ixdabex.business.fileupload.model.FileUploadResponse
import com.ixdabex.business.fileupload.model.FileUploadState
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.network.utils.safeApiCall
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import com.ixdabex.pincode.core.kmm.network.getHeaders
import com.ixdabex.pincode.core.kmm.variant.AppVariant
import com.ixdabex.pincode.core.kmm.variant.Environment
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement

class Uploader(
    private val authProvider: CorePreferenceStore,
    private val httpClient: HttpClient,
    private val json: Json,
) {
    private val fileStates = MutableStateFlow<List<FileUploadResponse>>(mutableListOf())
    suspend fun uploadToDocStore(
        uploadInitType: UploadInitType,
        fileUploadData: List<FileUploadData>,
        refType: String,
        onUpdate: (List<FileUploadResponse>) -> Unit,
    ) {
        val docRefIdMappedFileId = hashMapOf<String, DocStoreTTL>()
        // With no encrypted user id, the method returns before any state is emitted or onUpdate is
        // called.
        val userId = authProvider.getEncryptedUserId() ?: return
        // tryEmit on a MutableStateFlow always succeeds; it replaces any earlier list with one
        // UPLOADING entry per input file.
        fileStates.tryEmit(fileUploadData.map { FileUploadResponse(fileId = it.fileId, fileState = FileUploadState.UPLOADING) })
        fileUploadData.forEach {
            // Every file gets the same TTL value, and duplicate fileIds collapse into a single map
            // key.
            docRefIdMappedFileId[it.fileId] = DocStoreTTL("LONG")
        }
        onUpdate(fileStates.value)
        val size = fileUploadData.size
        // Only ARK sends userId and only OSMOS sends refType as orderId, while HYDRA uses the bare
        // endpoint; for example, ARK with three files gives the endpoint plus ?userId=<id>&size=3.
        val url = when(uploadInitType) {
            UploadInitType.ARK -> "${uploadInitType.endpoint}?userId=$userId&size=$size"
            UploadInitType.OSMOS -> "${uploadInitType.endpoint}?orderId=$refType&size=$size"
            UploadInitType.HYDRA -> "${uploadInitType.endpoint}"
        }

        val authBody = DocStoreAuth(
            userId = userId,
            docRefIdMappedFileId
        )
        // The body is encoded only when authNeeded is set; otherwise setBody below receives null.
        val authBodyJson = if (uploadInitType.authNeeded) {
            json.encodeToJsonElement(authBody) as JsonObject
        } else null

        // GET never sends the auth body, and any method other than GET or POST yields null, which
        // the check below treats as a failed init.
        val response = when (uploadInitType.httpMethod) {
            HttpMethod.Get -> {
                safeApiCall<DocStoreInitResponse> {
                    httpClient.get(url) {
                        getHeaders().forEach { (key, value) ->
                            headers.append(key, value)
                        }
                    }.body()
                }
            }

            HttpMethod.Post -> {
                safeApiCall<DocStoreInitResponse> {
                    httpClient.post(url) {
                        getHeaders().forEach { (key, value) ->
                            headers.append(key, value)
                        }
                        setBody(authBodyJson)
                    }.body()
                }
            }
            else -> null
        }

        if(response == null || !response.success) {
            // Marks every existing entry FAILED in place, so the list passed to onUpdate reflects
            // the failure.
            fileStates.value.map { it.fileState = FileUploadState.FAILED }
            onUpdate(fileStates.value)
            return
        }

        val uploadUrl = if(AppVariant.environment == Environment.PRODUCTION) {
            "https://docs.example/apis/files/upload"
        } else {
            "https://stg-docstore.example/apis/files/upload"
        }

        // Prefers the top-level response map and falls back to data.response; if both are null it
        // returns with files still UPLOADING and no further onUpdate.
        val responseMap = response.response?:(response.data?.response)?: return

        // Response entries are paired with the files and their states by position.
        var index = 0
        // Uploads run one after another; writing docRefId into the state at the same index first
        // lets the lookups below find the entry.
        responseMap.forEach { (_, docRef) ->
            fileStates.value[index].docRefId = docRef.docRefId
            val path = fileUploadData[index].platformFile
            val result = uploadImage(
                file = path,
                url = "${uploadUrl}",
                fileName = docRef.docRefId
            )
            if (result is ApiResult.Success) {
                val context = result.data.context
                // A success is matched back to its entry by the docRefId echoed in the upload
                // context, not by index.
                fileStates.value.find { it.docRefId == context.docRefId }?.let {
                    it.fileState = FileUploadState.UPLOADED
                    it.publicUrl = context.publicUrl
                    it.publicCDNUrl = context.publicCDNUrl
                    it.publicUrlPath = context.publicUrlPath
                }
                onUpdate(fileStates.value)
            } else if (result is ApiResult.Error) {
                // The entry whose docRefId equals the error value is marked FAILED; if none
                // matches, nothing changes but onUpdate still fires.
                fileStates.value.find { it.docRefId == result.error }?.fileState = FileUploadState.FAILED
                onUpdate(fileStates.value)
            }
            // The index advances for every entry, whatever the upload result.
            index++
        }
    }
}
