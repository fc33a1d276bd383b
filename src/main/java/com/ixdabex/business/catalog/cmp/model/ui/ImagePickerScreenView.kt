package com.ixdabex.business.catalog.cmp.model.ui

/**
 * Which part of an image-picking flow is on screen.
 */
enum class ImagePickerScreenView {
    DEFAULT_SCREEN,
    SELECTION_SCREEN,
    PREVIEW_SCREEN,
    CAMERA_IMAGE_CAPTURE_SCREEN,
    PREVIEW_IMAGES_SCREEN,
}
