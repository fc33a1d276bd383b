package com.ixdabex.business.order.cmp.model.enum_

/** State of an order image still held by an upload task: on its way, or failed to upload or tag. */
enum class UploadingImageState {
    UPLOADING,
    FAILED,
}
