package com.ixdabex.business.camera.cmp.models

/** Where a captured image stands on its way to the document store. */
enum class ImageState {
    CAPTURED,
    UPLOADING,
    UPLOADED,
    FAILED
}
