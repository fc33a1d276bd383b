package com.ixdabex.business.fileupload

import com.ixdabex.business.fileupload.enum_.ImageCompressionUseCase
import com.ixdabex.business.fileupload.model.PBPlatformFile
import io.github.vinceglb.filekit.core.PlatformFile

/**
 * Quality-based compression helpers for [ImageCompressor2]
 */
object PlatformImageCompressor {

    const val DEFAULT_INDEX = 0


    suspend fun fastCompression(
        compressor: ImageCompressor2,
        pbPlatformFile: PlatformFile,
        maxSize: Int
    ): PBPlatformFile {
        // Binary search for quality level
        var start = 0
        var end = ImageCompressor2.qualities.size - 1
        var result: PBPlatformFile? = null

        // Assumes file size falls as the index rises. Each probe recompresses the original file.
        // With 14 levels the first probe is index 6 (quality 30), then index 2 (quality 70) if
        // that fits.
        while (start <= end) {
            val mid = start + (end - start) / 2
            val quality = ImageCompressor2.qualities[mid]
            val compressedFile = compressAtQuality(compressor, pbPlatformFile, quality)
            // This check needs strictly less than maxSize. recursiveCompression accepts a size
            // equal to maxSize.
            if (compressedFile.file.readBytes().size < maxSize) {
                result = compressedFile
                end = mid - 1 // try better quality
            } else {
                start = mid + 1 // go lower quality
            }
        }

        // Fallback return if none found (edge case)
        val pbPlatformFile = result ?: compressAtQuality(compressor, pbPlatformFile, ImageCompressor2.qualities.last())
        // When no level fit, this is a fresh quality-1 result, which may still exceed maxSize.
        return pbPlatformFile

    }

    suspend fun compressAtQuality(
        compressor: ImageCompressor2,
        pbPlatformFile: PlatformFile,
        quality: Int,
        useCase: ImageCompressionUseCase = ImageCompressionUseCase.CATALOG
    ): PBPlatformFile =
        compressor.compressAtQuality(pbPlatformFile, quality, useCase)


    suspend fun compress(
        compressor: ImageCompressor2,
        pbPlatformFile: PlatformFile,
        minSize: Int = 0,
        maxWidth: Int = 1200,
        maxHeight: Int = 1200,
        useCase: ImageCompressionUseCase = ImageCompressionUseCase.CATALOG
    ): PBPlatformFile =
        compressor.compress(
            file = pbPlatformFile,
            minSize = minSize,
            maxWidth = maxWidth,
            maxHeight = maxHeight,
            useCase = useCase
        )

    /**
     * Compresses at the quality level found at [qualityIndex].
     * The result is returned if this is the last quality level or its size is within [maxSize];
     * otherwise compression continues with the next index.
     */
    suspend fun recursiveCompression(
        compressor: ImageCompressor2,
        pbPlatformFile: PlatformFile,
        qualityIndex: Int,
        maxSize: Int,
        useCase: ImageCompressionUseCase
    ): PBPlatformFile {
        // qualityIndex must lie in 0 until qualities.size, or this throws.
        val quality = ImageCompressor2.qualities[qualityIndex]

        // Compress to current quality level
        val compressedFile = compressAtQuality(
            compressor = compressor,
            pbPlatformFile = pbPlatformFile,
            quality = quality,
            useCase = useCase
        )

        // Check if this is the last index
        val isLastIndex = qualityIndex == ImageCompressor2.qualities.size - 1

        return if (isLastIndex) {
            // Last index - return the compressed image regardless of size
            compressedFile
        } else {
            // Check if current quality meets maxSize requirement
            val currentSize = compressedFile.file.readBytes().size

            // A size exactly equal to maxSize counts as fitting here.
            if (currentSize <= maxSize) {
                // Current quality is good enough, return it
                compressedFile
            } else {
                // Quality is not good enough, compress again from the next index
                recursiveCompression(
                    compressor = compressor,
                    pbPlatformFile = pbPlatformFile, // Use original file, not compressed one
                    qualityIndex = qualityIndex + 1,
                    maxSize = maxSize,
                    useCase = useCase
                )
            }
        }
    }
}
