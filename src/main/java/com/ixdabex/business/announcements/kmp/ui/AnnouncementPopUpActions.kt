package com.ixdabex.business.announcements.kmp.ui

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.announcements.kmp.models.AnnouncementPopUpState
import com.ixdabex.business.announcements.kmp.webview.AnnouncementWebView
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ImageRemovalSource
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState
import com.ixdabex.business.catalog.cmp.vm.CatalogImageUploadManager

/**
 * Shared lambda selected by [lambdaId]: 0 reloads the popup URL in the web view,
 * 1 removes an image from the catalog upload manager, any other id adds the source to analytics info.
 */
class AnnouncementPopUpActions(private val target: Any, private val lambdaId: Int) : Function1<Any?, Any?> {
  override fun invoke(arg: Any?): Any? {
    when (this.lambdaId) {
      0 -> {
        val view = arg as AnnouncementWebView
        view.loadUrl((target as AnnouncementPopUpState).url)
        return Unit
      }
      1 -> {
        val imageState = arg as ProductDetailsFormImageState
        val source = ImageRemovalSource.IMAGE_PREVIEW_SCREEN
        val imageId = imageState.uuid
        (target as CatalogImageUploadManager).removeImage(imageId, source)
        return Unit
      }
    }
    val builder = arg as AnalyticsInfoBuilder
    builder.put(StringAnalyticsConstants.source, target as String)
    return Unit
  }
}
