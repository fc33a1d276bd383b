package com.ixdabex.business.fileupload.model

/** Upload progress of one file. */
enum class FileUploadState { UPLOADING, UPLOADED, FAILED }
