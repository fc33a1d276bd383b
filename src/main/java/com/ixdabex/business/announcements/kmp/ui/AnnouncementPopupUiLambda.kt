/*
 * Popup content that sizes the given modifier to the width and height from config, in dp, with a
 * transparent rectangular background. It then hands that modifier, the view model, the callback
 * and the config to AnnouncementPopUpContent.
 */
package com.ixdabex.business.announcements.kmp.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.ixdabex.business.announcements.kmp.models.AnnouncementPopUpState
import com.ixdabex.business.announcements.kmp.vm.AnnouncementWebViewModel
import com.ixdabex.business.announcements.kmp.webview.AnnouncementWebViewImpl
import com.ixdabex.business.web.webview.WebViewCallback

public class AnnouncementPopupUiLambda public constructor(
  private val modifier: Modifier,
  private val config: AnnouncementPopUpState,
  private val viewModel: AnnouncementWebViewModel,
  webViewCallBack: AnnouncementWebViewImpl,
) {
  /**
   * The callback is held as the WebViewCallback supertype and cast back before use. The cast
   * cannot fail because the constructor only accepts AnnouncementWebViewImpl.
   */
  private val webViewCallBack: WebViewCallback = webViewCallBack

  @Composable
  operator fun invoke() {
    val config = this.config
    // For example, a width of 320 and a height of 480 give a 320dp by 480dp box. The defaults of 0
    // give a zero-size popup.
    val width = config.width.toFloat()
    val popupModifier = modifier.width(width.dp).height(config.height.toFloat().dp).background(Color.Transparent, RectangleShape)
    val webViewCallBack = this.webViewCallBack as AnnouncementWebViewImpl
    AnnouncementPopUpContent(popupModifier, this.viewModel, webViewCallBack, this.config)
  }
}
