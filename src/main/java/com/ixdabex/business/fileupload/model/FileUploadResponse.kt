/*
 * Mutable record of one file's upload state, where docRefId and the three URL fields stay null
 * unless set.
 */
package com.ixdabex.business.fileupload.model

data class FileUploadResponse(

    var fileId: String,

    var docRefId: String? = null,

    var fileState: FileUploadState,

    var publicUrl: String? = null,

    var publicUrlPath: String? = null,

    var publicCDNUrl: String? = null
)
