/*
 * Names the five screens an image removal can come from.
 */
package com.ixdabex.business.catalog.cmp.model.ui.customproduct

enum class ImageRemovalSource { PDP_SCREEN, IMAGE_PREVIEW_SCREEN, IMAGE_CAPTURE_CAMERA_SCREEN, STOCK_INWARD_SCREEN, STOCK_INWARD_EDIT_SCREEN }
