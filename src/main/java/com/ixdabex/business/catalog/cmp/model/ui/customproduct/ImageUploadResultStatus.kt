/*
 * Upload states of one image, from unselected through uploading to uploaded or failed.
 */
package com.ixdabex.business.catalog.cmp.model.ui.customproduct

enum class ImageUploadResultStatus { NOT_SELECTED, IDLE, UPLOADING, UPLOADED, FAILED }
