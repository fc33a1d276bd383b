/*
 * Prepares picked images on Android by decoding a file's bytes into a Bitmap and writing it back
 * as a JPEG under a use-case subdirectory of the app's cache or files directory. When decoding,
 * directory creation or writing fails, each public path falls back to the input file instead of
 * throwing. compress hands the work to PlatformImageCompressor.recursiveCompression and passes
 * this instance as the compressor. getPlatformFileWithDownSamplingAndRotation reads the EXIF
 * orientation, builds one matrix for rotation, mirroring and scaling, and stores the result
 * through saveBitmapToCache.
 */
package com.ixdabex.business.fileupload

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import androidx.core.net.toUri
import com.ixdabex.business.fileupload.enum_.ImageCompressionUseCase
import com.ixdabex.business.fileupload.model.PBPlatformFile
import com.ixdabex.business.framework.base.kmp.util.ImageUtil
import com.ixdabex.business.utility.logger.remote.RemoteErrorReporter
import io.github.vinceglb.filekit.core.PlatformFile
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * context is typed Any? and only works here when it is an Android Context; logger receives the
 * exceptions that are caught and swallowed below.
 */
class ImageCompressor(
    val context: Any?, val logger: RemoteErrorReporter
) : ImageCompressor2 {

    /**
     Delegates to the recursive compression with the given width and initial quality;
     maxWidth and maxHeight are not used here.
     **/
    override suspend fun compress(
        file: PlatformFile,
        width: Int,
        initialQuality: Int,
        maxWidth: Int,
        maxHeight: Int,
        useCase: ImageCompressionUseCase
    ): PBPlatformFile {
        return PlatformImageCompressor.recursiveCompression(
            this,
            file,
            width,
            initialQuality,
            useCase
        )
    }

    override suspend fun compressAtQuality(
        file: PlatformFile,
        compressionLevel: Int,
        useCase: ImageCompressionUseCase
    ): PBPlatformFile {
        return withContext(Dispatchers.IO) {
            // A null context throws IllegalStateException; a non-null value that is not a Context
            // fails at the cast instead.
            val localContext =
                (context ?: throw IllegalStateException("You must provide context for Android")) as Context
            val fileByteArray = ImageUtil.readBytesFromPlatformFile(file)
            // With null bytes the size passed is 0, so decoding yields null, nothing is written,
            // and the original file is returned.
            val bitmap =
                BitmapFactory.decodeByteArray(fileByteArray, 0, fileByteArray?.size ?: 0)
            // createTempFile adds its own random part to this prefix, but the files-directory
            // branch uses the name as is, so two calls in the same millisecond there target the
            // same file.
            val imageFileName = "img_" + System.currentTimeMillis()
            var destinationFile: File? = null
            val parentDir = File(
                if (useCase.storeInCache) localContext.cacheDir else localContext.filesDir,
                useCase.internalDirectory
            )
            var success = true
            // If the subdirectory cannot be created, success stays false and the write is skipped,
            // so the input file is returned.
            if (!parentDir.exists()) success = parentDir.mkdir()
            if (success && bitmap != null) {
                try {
                    if (useCase.storeInCache) {
                        destinationFile =
                            File.createTempFile(imageFileName, ".JPEG", parentDir)
                    } else {
                        destinationFile =
                            File(parentDir, "$imageFileName.JPEG")
                    }
                    val fsStream =
                        SentryFileOutputStream.Factory.create(FileOutputStream(destinationFile), destinationFile)
                    // use closes the stream even when compress throws; compress returns false
                    // rather than throwing when encoding fails, which the next line turns into an
                    // IOException.
                    val written = fsStream.use {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, compressionLevel, it)
                    }
                    if (!written) throw IOException("JPEG encoding failed")
                    if (useCase.storeInCache && destinationFile != null) {
                        // Only cache output is marked for deletion at exit; files-directory output
                        // persists.
                        destinationFile.deleteOnExit()
                    }
                } catch (e: IOException) {
                    logger.reportException(e)
                    // Removes any partly written file so a failed write leaves nothing behind, and
                    // nulling it selects the fallback result.
                    destinationFile?.delete()
                    destinationFile = null
                }
            }
            if (destinationFile != null) {
                val uri = Uri.fromFile(destinationFile)
                PBPlatformFile(
                    PlatformFile(destinationFile), uri.path.toString()
                )
            } else {
                // An empty path marks that no new file was produced.
                PBPlatformFile(file, "")
            }
        }
    }

    /**
     * Always writes to the cache directory, passing initialQuality straight to the JPEG encoder,
     * and returns null when the directory or file cannot be written; the context cast has no null
     * check.
     */
    fun saveBitmapToCache(
        bitmap: Bitmap,
        internalDirectory: String,
        initialQuality: Int
    ): PlatformFile? {
        val imageFileName = "img_" + System.currentTimeMillis()
        var platformFile: PlatformFile? = null
        var destinationFile: File? = null
        val localContext = (context as Context)
        val parentDir = File(localContext.cacheDir, internalDirectory)
        var success = true
        if (!parentDir.exists()) success = parentDir.mkdir()
        if (success) {
            try {
                destinationFile = File.createTempFile(imageFileName, ".JPEG", parentDir)
                val fsStream =
                    SentryFileOutputStream.Factory.create(FileOutputStream(destinationFile), destinationFile)
                val written = fsStream.use {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, initialQuality, it)
                }
                if (!written) throw IOException("JPEG encoding failed")
                destinationFile.deleteOnExit()
            } catch (e: IOException) {
                logger.reportException(e)
                destinationFile?.delete()
                destinationFile = null
            }
        }
        // The result is null when the directory could not be created or the file could not be written.
        destinationFile?.let {
            platformFile =
                PlatformFile(it)
        }

        return platformFile
    }

    suspend fun getPlatformFileWithDownSamplingAndRotation(
        file: PlatformFile,
        width: Int,
        directoryName: String
    ): PlatformFile {
        // The !is check also rejects null, so this one test covers both a missing and a wrongly
        // typed context.
        if (context == null || context !is Context) {
            throw IllegalStateException("You must provide context for Android")
        }
        val fileByteArray = ImageUtil.readBytesFromPlatformFile(file)
        val bitmap = BitmapFactory.decodeByteArray(fileByteArray, 0, fileByteArray?.size ?: 0)
        val ctx = context as Context
        val exif: ExifInterface?
        var rotation = 0
        var flipY = false
        var flipX = false
        val uri = Uri.fromFile(file.file)
        val contentResolver = ctx.contentResolver
        // Any IOException while reading EXIF, or a missing stream, gives ORIENTATION_UNDEFINED,
        // which the when below leaves as no rotation and no flip.
        val orientation = if (ContentResolver.SCHEME_CONTENT == uri.scheme
            || ContentResolver.SCHEME_FILE == uri.scheme
        ) {
            try {
                contentResolver.openInputStream(uri).use { inputStream ->
                    exif = inputStream?.let { ExifInterface(it) }
                    exif?.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL
                    ) ?: ExifInterface.ORIENTATION_UNDEFINED
                }
            } catch (e: IOException) {
                ExifInterface.ORIENTATION_UNDEFINED
            }
        } else {
            ExifInterface.ORIENTATION_UNDEFINED
        }

        // Maps EXIF orientation to matrix steps; for example ROTATE_270 becomes -90 degrees, and
        // TRANSPOSE becomes a horizontal mirror plus a 90 degree turn.
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> {
                rotation = 90
            }

            ExifInterface.ORIENTATION_ROTATE_180 -> {
                rotation = 180
            }

            ExifInterface.ORIENTATION_ROTATE_270 -> {
                rotation = -90
            }

            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> {
                flipX = true
            }

            ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                flipY = true
            }

            ExifInterface.ORIENTATION_TRANSPOSE -> {
                flipX = true
                rotation = 90
            }

            ExifInterface.ORIENTATION_TRANSVERSE -> {
                flipX = true
                rotation = -90
            }

            else -> {}
        }

        // An undecodable image fails here, outside the error handling below
        bitmap!!
        var rotatedBitmap: Bitmap?
        try {
            val targetWidth = width.toFloat()
            // Example: width 1080 on a 4000x3000 bitmap gives factor 0.27 and finalHeight 810, so
            // both scale factors are 0.27 and the aspect ratio is kept up to truncation; a width
            // above the bitmap's width enlarges it.
            val factor = targetWidth / bitmap.width

            val finalHeight = (bitmap.height * factor).toInt()
            val matrix = Matrix()
            // Post-operations apply in call order: rotate, then mirror, then scale, so for 90
            // degree turns the target width ends up as the output height.
            matrix.postRotate(rotation.toFloat())
            matrix.postScale(if (flipX) -1f else 1f, if (flipY) -1f else 1f)
            // Downscale pic to targetWidth
            matrix.postScale(
                targetWidth / bitmap.width,
                (finalHeight).toFloat() / bitmap.height
            )
            // filter true smooths the resampling; any Exception here is reported and leads to
            // returning the original file.
            rotatedBitmap = Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                true
            )
        } catch (e: Exception) {
            logger.reportException(e)
            rotatedBitmap = null
        }

        if (rotatedBitmap != null) {
            // Quality 100 keeps JPEG loss to a minimum, so this step mainly changes orientation
            // and size.
            val rotatedFile = saveBitmapToCache(
                rotatedBitmap,
                directoryName,
                100,
            )
            if (rotatedFile != null) {
                return rotatedFile
            }
        }
        // Reached when transforming or saving failed, returning the input file unchanged.
        return file

    }
}
