package com.ixdabex.business.framework.base.kmp.util

import android.net.Uri

object TrustedDomains {
    val TRUSTED_HOSTS = listOf(
        "cms.company.example",
        "website.company.example",
        "company.example",
        "app.example",
        "terms-and-conditions.company.example",
        "tnc.company.example"
    )

    fun isTrustedHost(url: String?, trustedHosts: List<String>?): Boolean {
        return try {
            val host = Uri.parse(url)?.host?.removePrefix("www.") ?: return false
            // A non-empty list replaces TRUSTED_HOSTS rather than extending it. Matching is exact,
            // so subdomains must be listed themselves.
            if (trustedHosts.isNullOrEmpty()) TRUSTED_HOSTS.contains(host) else trustedHosts.contains(host)
        } catch (e: Exception) {
            false
        }
    }
}
