/*
 * Pairs a FileKit PlatformFile with its fileId and an optional preview path.
 */
package com.ixdabex.business.fileupload.model

import io.github.vinceglb.filekit.core.PlatformFile

data class FileUploadData(val platformFile: PlatformFile, val filePreviewPath: String?, val fileId: String)
