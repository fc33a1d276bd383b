/*
 * Keeps the platform's default WebChromeClient behaviour, adding no overrides.
 */
package com.ixdabex.business.announcements.kmp.webview

import android.webkit.WebChromeClient

class AnnouncementWebChromeClient : WebChromeClient()
