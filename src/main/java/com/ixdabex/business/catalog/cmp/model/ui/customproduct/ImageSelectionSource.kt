/*
 * Where a chosen image came from: camera, gallery or remote.
 */
package com.ixdabex.business.catalog.cmp.model.ui.customproduct

enum class ImageSelectionSource { CAMERA, GALLERY, REMOTE }
