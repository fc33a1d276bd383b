/*
 * Callback interface receiving a possibly null URL from whichever component reports one.
 */
package com.ixdabex.business.web.webview

interface UrlListener {
    fun onUrl(url: String?)
}
