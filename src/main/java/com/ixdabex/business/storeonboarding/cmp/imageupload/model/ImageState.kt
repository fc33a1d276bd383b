/*
 * Describes one picked image and, once it is uploaded, its document reference and file URL; the
 * secondary constructor gives each new instance a random uuid, so two states holding the same file
 * still differ under equals.
 */
package com.ixdabex.business.storeonboarding.cmp.imageupload.model

import io.github.vinceglb.filekit.core.PlatformFile
import java.util.UUID

data class ImageState(
    val uuid: UUID,
    val selectedImage: PlatformFile?,
    val docRefId: String?,
    val uploadedFileUrl: String?
) {
    constructor(selectedImage: PlatformFile?, docRefId: String? = null, uploadedFileUrl: String? = null) : this(
        UUID.randomUUID(),
        selectedImage,
        docRefId,
        uploadedFileUrl
    )
}
