/*
 * Gathers lazily created objects for the playground screen: twenty-five initializer objects from
 * the catalog package and coil3 compose, then thirteen string resources looked up by key in the
 * playground's generated-resources directory. Each property runs its initializer on the first read
 * of value and returns the cached result afterwards. SettingsStatus reads three of the title
 * strings from here while its subclasses are constructed, so those lookups happen on first use of
 * a status rather than at startup.
 */
package com.ixdabex.business.playground.cmp

import coil3.compose.f
import com.ixdabex.business.catalog.cmp.CatalogAndOrderResourceFactory
import com.ixdabex.business.catalog.cmp.CatalogBatchResources
import com.ixdabex.business.catalog.cmp.CatalogEditResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogMessageResources
import com.ixdabex.business.catalog.cmp.CatalogMixedResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogPlaygroundResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogPriceResourceProvider
import com.ixdabex.business.catalog.cmp.CatalogQuaternaryResourceInitializer
import com.ixdabex.business.catalog.cmp.CatalogReasonResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogResourceLookupA
import com.ixdabex.business.catalog.cmp.CatalogResourceLookupC
import com.ixdabex.business.catalog.cmp.CatalogResourceLookupE
import com.ixdabex.business.catalog.cmp.CatalogResourceProvider
import com.ixdabex.business.catalog.cmp.CatalogResourceSupplierB
import com.ixdabex.business.catalog.cmp.CatalogResourceSupplierD
import com.ixdabex.business.catalog.cmp.CatalogResourceSupplierF
import com.ixdabex.business.catalog.cmp.CatalogSecondaryResourceInitializer
import com.ixdabex.business.catalog.cmp.CatalogSelectResources
import com.ixdabex.business.catalog.cmp.CatalogSellingResourceProvider
import com.ixdabex.business.catalog.cmp.CatalogSellerResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogServerTimeResourceFactory
import com.ixdabex.business.catalog.cmp.CatalogStringResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogVendorResources
import com.ixdabex.business.catalog.cmp.InwardStringResources

object ScreenDependencies {
    /**
     * The constructor calls run eagerly when ScreenDependencies is first touched; only invoking
     * the resulting object is deferred until the first read of value. The integer passed to each
     * constructor is not interpreted in this file.
     */
    val lazyDependencyOne = lazy(CatalogVendorResources(8))
    val lazyDependencyTwo = lazy(InwardStringResources(6))
    val lazyDependencyThree = lazy(CatalogEditResourceSupplier(6))
    val lazyDependencyFour = lazy(CatalogSecondaryResourceInitializer(6))
    val lazyDependencyFive = lazy(CatalogQuaternaryResourceInitializer(7))
    val lazyDependencySix = lazy(CatalogResourceLookupC(6))
    val lazyDependencySeven = lazy(CatalogResourceLookupE(5))
    val lazyDependencyEight = lazy(CatalogStringResourceSupplier(6))
    val lazyDependencyNine = lazy(CatalogPlaygroundResourceSupplier(6))
    val lazyDependencyTen = lazy(CatalogSellerResourceSupplier(7))
    val lazyDependencyEleven = lazy(CatalogResourceLookupA(7))
    val lazyDependencyTwelve = lazy(CatalogResourceSupplierB(6))
    val lazyDependencyThirteen = lazy(CatalogResourceSupplierD(7))
    val lazyDependencyFourteen = lazy(CatalogResourceSupplierF(6))
    val lazyDependencyFifteen = lazy(CatalogResourceProvider(6))
    val lazyDependencySixteen = lazy(CatalogSellingResourceProvider(6))
    val lazyDependencySeventeen = lazy(CatalogPriceResourceProvider(5))
    val lazyDependencyEighteen = lazy(CatalogAndOrderResourceFactory(5))
    val lazyDependencyNineteen = lazy(CatalogServerTimeResourceFactory(7))
    val lazyDependencyTwenty = lazy(CatalogBatchResources(7))
    val lazyDependencyTwentyOne = lazy(CatalogSelectResources(8))
    val lazyDependencyTwentyTwo = lazy(CatalogMessageResources(7))
    /**
     * f comes from coil3.compose, unlike the catalog classes around it, but is handed to lazy in
     * the same way.
     */
    val lazyDependencyTwentyThree = lazy(f(7))
    val lazyDependencyTwentyFour = lazy(CatalogMixedResourceSupplier(6))
    val lazyDependencyTwentyFive = lazy(CatalogReasonResourceSupplier(6))
    // compose-resources.py: begin (generated)
    private const val RES_DIR = "com.ixdabex.business.playground.cmp.generated.resources"
    /**
     * Each string lookup passes the directory, the key and two integers to stringRes unchanged;
     * the key is the same text as the property name.
     */
    val batteryStableText = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "batteryStableText", 10, 53) }
    val batteryUnstableText = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "batteryUnstableText", 64, 55) }
    /**
     * Title of SettingsStatus.Loading, read when that object is initialized.
     */
    val checkingSettingsTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "checkingSettingsTitle", 120, 61) }
    val confirmReceivedMessage = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "confirmReceivedMessage", 182, 62) }
    /**
     * Like battery and volume, network has a stable and an unstable text, the same three subjects
     * whose stability SettingsStatus.ReviewSettings records.
     */
    val networkStableText = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "networkStableText", 470, 53) }
    val networkUnstableText = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "networkUnstableText", 524, 55) }
    val noReportIssueLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "noReportIssueLabel", 580, 54) }
    /**
     * Title of SettingsStatus.OptimalSettings.
     */
    val optimalSettingsTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "optimalSettingsTitle", 692, 60) }
    /**
     * Title shared by every SettingsStatus.ReviewSettings instance, since the cached value is
     * returned each time.
     */
    val reviewSettingsTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "reviewSettingsTitle", 881, 55) }
    val testNotificationSentTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "testNotificationSentTitle", 1079, 73) }
    val volumeStableText = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "volumeStableText", 1268, 48) }
    val volumeUnstableText = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "volumeUnstableText", 1317, 54) }
    val yesReceivedLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "yesReceivedLabel", 1372, 48) }
    // compose-resources.py: end
}
