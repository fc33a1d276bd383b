/*
 * Opens the seller terms page with an ACTION_VIEW intent and returns true if an activity was
 * started, or false if starting one threw.
 */
package com.ixdabex.business.framework.base.kmp.util.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

class BrowserTermsNavigator(private val context: Context) : TermsNavigator {
    override fun openTermsAndConditions(): Boolean {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://terms-and-conditions.example/general/seller-terms-and-conditions-v2"),
        )
        // Required when context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }
}
