/*
 * Declares image compression to a PBPlatformFile, either within size and dimension limits or at
 * one fixed quality. It also shares a quality ladder for callers that step from best to worst.
 */
package com.ixdabex.business.fileupload

import com.ixdabex.business.fileupload.enum_.ImageCompressionUseCase
import com.ixdabex.business.fileupload.model.PBPlatformFile
import io.github.vinceglb.filekit.core.PlatformFile

interface ImageCompressor2 {
    companion object QualityLevels {
        /**
         * Quality levels ordered from highest to lowest; callers index into this list, so the
         * order matters.
         */
        val qualities = listOf(90, 80, 70, 60, 50, 40, 30, 20, 10, 5, 4, 3, 2, 1)
    }
    suspend fun compress(
        file: PlatformFile,
        minSize: Int = 0,
        maxSize: Int = 1024 * 1024, // 1MB default max size
        maxWidth: Int = 1200,
        maxHeight: Int = 1200,
        useCase: ImageCompressionUseCase = ImageCompressionUseCase.CATALOG
    ): PBPlatformFile
    
    /**
     * Compress an image to a specific quality level.
     */
    suspend fun compressAtQuality(
        file: PlatformFile,
        quality: Int,
        useCase: ImageCompressionUseCase
    ): PBPlatformFile
}
