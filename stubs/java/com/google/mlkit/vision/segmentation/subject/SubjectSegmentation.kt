// Stand-in for ML Kit subject segmentation (com.google.mlkit:subject-segmentation), which is not served here.
// Only the members the app calls. There is no model: the whole input image is reported as the subject.
package com.google.mlkit.vision.segmentation.subject

import android.graphics.Bitmap
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage

class SubjectSegmenterOptions private constructor(val foregroundBitmap: Boolean) {
    class Builder {
        private var foreground = false
        fun enableForegroundBitmap(): Builder = apply { foreground = true }
        fun build(): SubjectSegmenterOptions = SubjectSegmenterOptions(foreground)
    }
}

class SubjectSegmentationResult(val foregroundBitmap: Bitmap?)

class SubjectSegmenter internal constructor(private val options: SubjectSegmenterOptions) {
    /** Completes at once; the foreground is the decoded input image (InputImage does the decoding). */
    fun process(image: InputImage): Task<SubjectSegmentationResult> =
        Tasks.forResult(SubjectSegmentationResult(if (options.foregroundBitmap) image.bitmapInternal else null))

    /** Nothing to release: there is no model. */
    fun close() {}
}

object SubjectSegmentation {
    @JvmStatic
    fun getClient(options: SubjectSegmenterOptions): SubjectSegmenter = SubjectSegmenter(options)
}
