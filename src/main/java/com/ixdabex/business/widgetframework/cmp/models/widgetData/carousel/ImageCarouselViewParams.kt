/*
 * Describes an image carousel's spacing, title text, aspect ratio, corner radius and auto-swipe
 * settings as a kotlinx.serialization model.
 */
package com.ixdabex.business.widgetframework.cmp.models.widgetData.carousel

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so input missing any field still decodes; an empty object gives
 * margins 0, paddings 16, ratio 3.0, auto-swipe on and the indicator shown.
 */
@Serializable
data class ImageCarouselViewParams(
  val topMargin: Int = 0,
  val bottomMargin: Int = 0,
  val topPadding: Int = 16,
  val bottomPadding: Int = 16,
  val horizontalPadding: Int = 16,
  val titleDetails: String? = null,
  val subTitleDetails: String? = null,
  val aspectRatio: Float = 3.0f,
  val disableAutoSwipe: Boolean = false,
  val hideIndicator: Boolean = false,
  val autoSwipeInterval: Long = 3000,
  val cornerRadius: Int = 12,
)
