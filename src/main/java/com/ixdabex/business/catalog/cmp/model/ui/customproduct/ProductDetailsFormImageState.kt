/*
 * Holds the state of one image slot in a custom product details form, from the local pick through
 * processing and upload, and maps it to a network Image. The secondary constructor starts a slot
 * with a fresh random uuid, and with processedImage and docRefId left null. ImageStateMapper reads
 * imageSource to choose whether the Image points at the remote URL or at the uploaded document id.
 */
package com.ixdabex.business.catalog.cmp.model.ui.customproduct

import com.ixdabex.business.catalog.cmp.model.network.Image
import io.github.vinceglb.filekit.core.PlatformFile
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
data class ProductDetailsFormImageState(
    val uuid: Uuid,
    val selectedImage: PlatformFile?,
    val processingIsInProgress: Boolean,
    val processedImage: PlatformFile?,
    val finalImage: PlatformFile?,
    val docRefId: String?,
    val imageSource: ImageSelectionSource,
    val remoteImage: Image?,
    val uploadResultStatus: ImageUploadResultStatus
) {
    /**
     * Each call draws a new Uuid.random(), so two slots made from the same file still differ in
     * equality.
     */
    constructor(
        selectedImage: PlatformFile?,
        processingIsInProgress: Boolean = false,
        finalImage: PlatformFile?,
        imageSource: ImageSelectionSource,
        remoteImage: Image? = null,
        uploadResultStatus: ImageUploadResultStatus = ImageUploadResultStatus.NOT_SELECTED
    ) : this(
        Uuid.random(),
        selectedImage,
        processingIsInProgress,
        null,
        finalImage,
        null,
        imageSource,
        remoteImage,
        uploadResultStatus
    )
    object ImageStateMapper {
        // Remote images keep their URL; uploaded ones are referenced by their document id.
        fun toImage(image: ProductDetailsFormImageState, defaultImage: Boolean): Image {
            val isRemoteImage = image.imageSource == ImageSelectionSource.REMOTE
            // Both image and imageLink get the same value, and status is always APPROVED whatever
            // uploadResultStatus holds.
            return Image(
                image = if (isRemoteImage) {
                    // A REMOTE slot with no remoteImage yields null here.
                    image.remoteImage?.image
                } else {
                    "pimageid://${image.docRefId}"
                },
                defaultImage = defaultImage,
                imageLink = if (isRemoteImage) {
                    image.remoteImage?.image
                } else {
                    "pimageid://${image.docRefId}"
                },
                status = "APPROVED"
            )
        }
    }
}
