/*
 * Holds process-wide lazy values: six initializer objects from the catalog package and coil3, and
 * four drawable resource handles looked up by name in the playground's generated-resources
 * directory.
 */
package com.ixdabex.business.playground.cmp

import coil3.n
import coil3.o
import com.ixdabex.business.catalog.cmp.CatalogMixedResources
import com.ixdabex.business.catalog.cmp.CatalogSellerResourceProvider
import com.ixdabex.business.catalog.cmp.OrderResourceSupplier
import com.ixdabex.business.catalog.cmp.StoreOnboardingResourceSupplier

// Lazily initialized values
object LazyDependencies {
    /**
     * The constructors run as soon as LazyDependencies is first accessed; lazy only defers
     * invoking each object and then caches what it returns.
     */
    val lazyDependencyOne = lazy(CatalogSellerResourceProvider(8))

    val lazyDependencyTwo = lazy(StoreOnboardingResourceSupplier(6))

    val lazyDependencyThree = lazy(OrderResourceSupplier(6))

    val lazyDependencyFour = lazy(n(9))

    val lazyDependencyFive = lazy(o(8))

    val lazyDependencySix = lazy(CatalogMixedResources(6))
    // compose-resources.py: begin (generated)
    private const val RES_DIR = "com.ixdabex.business.playground.cmp.generated.resources"
    /**
     * Each drawableRes call runs once, on the first read of value, with the property name as the
     * resource key.
     */
    val batteryIcon = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "batteryIcon") }
    val networkIcon = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "networkIcon") }
    val notificationConfirmationImage = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "notificationConfirmationImage") }
    val volumeIcon = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "volumeIcon") }
    // compose-resources.py: end
}
