package com.ixdabex.business.framework.base.kmp.util

import com.ixdabex.pincode.core.kmm.variant.AppVariant
import com.ixdabex.pincode.core.kmm.variant.Environment

/** Platform-agnostic utility for building store image URLs from imageIds. */
object ImageUrlUtil {

    /**
     * Builds a <url> from an <imageId> and <imageType>.
     *
     * @param imageId The <imageId> to use in the URL template
     * @param imageType The <imageType> defining image dimensions
     * @return Complete image URL or null if imageId is null or empty
     */
    fun buildImageUrl(
        imageId: String?,
        imageType: ImageType
    ): String? {
        // Null and empty ids both return null before any template is chosen.
        if (imageId.isNullOrEmpty()) return null

        // The host is picked from AppVariant.environment on every call. PRODUCTION uses the
        // production host and every other environment uses the staging one.
        val imageUrlTemplate: String =
            if (AppVariant.environment == Environment.PRODUCTION) "https://docs.company.example/cdn-cgi/image/width={width},height={height}/public/external/app-static/{imageId}"
            else "https://stg-docstore.company.example/cdn-cgi/image/width={width},height={height}/public/external/app-static/{imageId}"

        // Ids on this path are lowercased before substitution, so "AbC" and "abc" build the same
        // URL.
        return applyImageTemplate(
            imageId = imageId,
            type = imageType,
            template = imageUrlTemplate,
            lowercase = true
        )
    }

    /**
     * Builds a <url> from an <imageId> and <imageType>.
     *
     * @param imageId The <pimageId> to use in the URL template
     * @param imageType The <imageType> defining image dimensions
     * @return Complete image URL or null if imageId is null or empty
     */
    fun buildPimageUrl(
        imageId: String?,
        imageType: ImageType
    ): String? {
        if (imageId.isNullOrEmpty()) return null

        val imageUrlTemplate =
            if (AppVariant.environment == Environment.PRODUCTION)  "https://docs.company.example/cdn-cgi/image/width={width},height={height}/public/{imageId}"
            else "https://stg-docstore.company.example/cdn-cgi/image/width={width},height={height}/public/{imageId}"

        return applyImageTemplate(
            imageId = imageId.replace("pimageid://", ""),
            type = imageType,
            template = imageUrlTemplate,
            lowercase = false
        )
    }

    private fun applyImageTemplate(
        imageId: String,
        type: ImageType,
        template: String,
        lowercase: Boolean
    ): String {
        val id = if (lowercase) imageId.lowercase() else imageId
        // Width and height come from ImageType and are inserted as plain integers.
        return template
            .replace("{imageId}", id)
            .replace("{width}", type.width.toString())
            .replace("{height}", type.height.toString())
    }
}
