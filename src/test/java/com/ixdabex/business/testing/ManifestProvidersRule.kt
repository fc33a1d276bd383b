package com.ixdabex.business.testing

import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric

/**
 * Robolectric 4.18 creates the Application but does not start the manifest's <provider>s (its
 * AndroidTestEnvironment.installContentProviders switch is off and has no public setter).
 * Compose Multiplatform resources get their Context from such a provider, so start them here,
 * before the activity rule launches anything.
 */
class ManifestProvidersRule : ExternalResource() {
    override fun before() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        for (provider in info.providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(provider.name) as Class<ContentProvider>, provider.authority)
        }
    }
}
