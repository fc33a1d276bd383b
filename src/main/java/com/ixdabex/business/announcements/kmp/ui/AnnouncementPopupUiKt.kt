/*
 * Shows the announcement as a modal dialog while the view model's showPopup flow is true, sizing
 * it from the screen width and wrapping the content built by AnnouncementPopUpContentLambda in a
 * Surface. Dismissal goes back to the view model's hidePopup, which flips the flow so the next
 * recomposition removes the dialog.
 */
@file:JvmName("AnnouncementPopupUiKt")

package com.ixdabex.business.announcements.kmp.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.ixdabex.business.announcements.kmp.models.AnnouncementPopUpState
import com.ixdabex.business.announcements.kmp.vm.AnnouncementWebViewModel
import com.ixdabex.business.announcements.kmp.webview.AnnouncementWebViewImpl

@Composable
internal fun AnnouncementPopupUi(
    webViewCallBack: AnnouncementWebViewImpl,
    modifier: Modifier,
    announcementWebViewModel: AnnouncementWebViewModel
) {
    val showPopup = announcementWebViewModel.showPopup.collectAsStateWithLifecycle()
    // Rebuilt on each recomposition, and null when there is no announcement info or URL, which
    // keeps the dialog hidden. Example: a screenWidthDp of 400 gives width 360 and height 360 /
    // 0.89 = 404.49, truncated to 404.
    val config = announcementWebViewModel.announcementInfo?.url?.let {
        // popup width leaves a 20dp margin on each side; height keeps a fixed aspect ratio
        val screenWidth = announcementWebViewModel.application.resources.configuration.screenWidthDp - 40
        AnnouncementPopUpState().apply {
            url = it
            width = screenWidth
            height = (screenWidth / 0.89).toInt()
            // A null or false isDismissible gives false, so neither back press nor an outside tap
            // can close the dialog.
            visible = announcementWebViewModel.announcementInfo?.isDismissible == true
            onDismiss = { announcementWebViewModel.hidePopup() }
        }
    }

    if (showPopup.value && config != null) {
        Dialog(
            onDismissRequest = config.onDismiss,
            properties = DialogProperties(
                dismissOnBackPress = config.visible,
                dismissOnClickOutside = config.visible
            )
        ) {
            AnnouncementPopUpContent(modifier, announcementWebViewModel, webViewCallBack, config)
        }
    }
}

@Composable
fun AnnouncementPopUpContent(
    modifier: Modifier,
    viewModel: AnnouncementWebViewModel,
    webViewCallBack: AnnouncementWebViewImpl,
    config: AnnouncementPopUpState,
) {
    Surface(modifier = modifier) {
        AnnouncementPopUpContentLambda(webViewCallBack, viewModel, config)()
    }
}
