/*
 * Process-wide mutable slot for one shared web view callback, initially null.
 */
package com.ixdabex.business.announcements.kmp.util

import com.ixdabex.business.announcements.kmp.webview.AnnouncementWebViewImpl

object AnnouncementWebViewHolder {
    var webViewCallBack: AnnouncementWebViewImpl? = null
}
