package com.google.mlkit.vision.segmentation.subject

import android.graphics.Bitmap

/**
 * Stand-in for ML Kit subject segmentation (not served here): the result of one segmentation, with the segmented
 * foreground drawn on a transparent bitmap, or null when the segmenter was not asked for it.
 */
class SubjectSegmentationResult(val foregroundBitmap: Bitmap?)
