/*
 * Compose content that hosts the announcement web view through AndroidView. The factory creates
 * and configures the view once. The update action then reloads config.url on each update pass.
 */
package com.ixdabex.business.announcements.kmp.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.viewinterop.AndroidView
import com.ixdabex.business.announcements.kmp.models.AnnouncementPopUpState
import com.ixdabex.business.announcements.kmp.vm.AnnouncementWebViewModel
import com.ixdabex.business.announcements.kmp.webview.AnnouncementWebView
import com.ixdabex.business.announcements.kmp.webview.AnnouncementWebViewImpl
import com.ixdabex.business.web.webview.WebViewCallback

class AnnouncementPopUpContentLambda(webViewCallBack: AnnouncementWebViewImpl, private val viewModel: AnnouncementWebViewModel, private val config: AnnouncementPopUpState) {
  private val webViewCallBack: WebViewCallback = webViewCallBack

  @Composable
  @Suppress("UNCHECKED_CAST")
  operator fun invoke() {
    // This is keyed on all three inputs, so a new callback, view model or config yields a new
    // factory. Otherwise the remembered instance survives recompositions.
    val factory = remember(webViewCallBack, viewModel, config) {
      AnnouncementWebViewFactory(webViewCallBack as AnnouncementWebViewImpl, viewModel, config)
    }
    val update = remember(config) {
      AnnouncementPopUpActions(config, 0)
    }
    // The cast is unchecked because AnnouncementPopUpActions is a Function1<Any?, Any?>. With id 0
    // it expects an AnnouncementWebView argument.
    AndroidView(factory = factory, update = update as (AnnouncementWebView) -> Unit)
  }
}
