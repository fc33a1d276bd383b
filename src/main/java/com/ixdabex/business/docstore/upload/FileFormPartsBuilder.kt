/*
 * Fills a Ktor multipart form with two parts in order: the raw file bytes under "file", tagged
 * with a quoted filename, and the serialized file metadata text under "fileInfo". It implements
 * the FormBuilder lambda type so it can be passed straight to formData.
 */
package com.ixdabex.business.docstore.upload

import io.github.vinceglb.filekit.core.PlatformFile
import io.ktor.client.request.forms.FormBuilder
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.quote

class FileFormPartsBuilder(
    private val fileBytes: ByteArray,
    private val fileInfo: String,
    private val file: PlatformFile
) : (FormBuilder) -> Unit {
    override fun invoke(builder: FormBuilder) {
        // The file part's header carries the file name from file.name as a quoted parameter.
        val headers = HeadersBuilder().apply {
            append(
                HttpHeaders.ContentDisposition, "filename=${file.name.quote()}"
            )
        }.build()

        builder.append(
            key = "file",
            value = fileBytes,
            headers = headers
        )

        builder.append(
            key = "fileInfo",
            value = fileInfo
        )
    }
}
