package com.ixdabex.business.announcements.kmp.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import com.ixdabex.business.announcements.kmp.util.AnnouncementNavHandler
import com.ixdabex.business.announcements.kmp.util.AnnouncementWebViewHolder
import com.ixdabex.business.announcements.kmp.vm.AnnouncementWebViewModel
import com.ixdabex.business.announcements.kmp.webview.AnnouncementWebViewImpl
import org.koin.compose.viewmodel.koinViewModel

private var cachedNavController: NavHostController? = null

/**
 * Container that manages web view lifecycle and delegates rendering to [AnnouncementPopupUi].
 *
 * Handles:
 * - Creating/retrieving AnnouncementWebViewModel
 * - Creating/managing AnnouncementWebViewImpl instance
 * - Navigation setup
 *
 * @param navController Navigation controller used by the web view's navigation handler
 * @param modifier Not applied; the popup is always rendered with the default [Modifier]
 */
@Composable
public fun AnnouncementPopUpUiContainer(navController: NavHostController, modifier: Modifier?): Unit {
  val viewModelStoreOwner = LocalViewModelStoreOwner.current
  if (viewModelStoreOwner != null) {
    val viewModel = koinViewModel<AnnouncementWebViewModel>(viewModelStoreOwner = viewModelStoreOwner)
    val context = viewModel.application
    val cachedCallBack: AnnouncementWebViewImpl? = AnnouncementWebViewHolder.webViewCallBack
    // The cached web view callback is rebuilt when it belongs to another view model or navigation controller
    if (cachedCallBack == null || cachedCallBack.viewModel != viewModel || cachedNavController !== navController) {
      AnnouncementWebViewHolder.webViewCallBack = AnnouncementWebViewImpl(AnnouncementNavHandler(viewModel, navController), viewModel, context, viewModel.announcementInfoDataStore, viewModel.taskManager)
      cachedNavController = navController
    }
    val webViewCallBack = AnnouncementWebViewHolder.webViewCallBack
    AnnouncementPopupUi(if (webViewCallBack == null) throw UninitializedPropertyAccessException("webViewCallBack") else webViewCallBack, Modifier, viewModel)
  } else {
    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
  }
}
