/*
 * Holds the printer module's resource handles in one singleton: first a set of catalog,
 * announcement and base resource suppliers wrapped in Lazy, then a block of string resources from
 * the printer's generated resource directory. Nothing runs until PrinterModules is first accessed.
 * At that point every supplier object is built, the seven non-lazy string entries are resolved,
 * and the lazy string entries wait for their first .value read. Callers reach the lazy fields
 * through .value and the eager ones directly.
 */
package com.ixdabex.business.printer.component

import com.ixdabex.business.announcements.kmp.config.AnnouncementResourceProviderA
import com.ixdabex.business.announcements.kmp.config.AnnouncementResourceProviderB
import com.ixdabex.business.announcements.kmp.config.AnnouncementResourceProviderC
import com.ixdabex.business.announcements.kmp.config.AnnouncementResourceProviderD
import com.ixdabex.business.application.base.cmp.ComposeStringResources
import com.ixdabex.business.application.base.cmp.OrderStringResources
import com.ixdabex.business.application.base.cmp.ResourceEntrySupplierA
import com.ixdabex.business.application.base.cmp.ResourceEntrySupplierB
import com.ixdabex.business.application.base.cmp.ResourceEntrySupplierC
import com.ixdabex.business.application.base.cmp.ResourceEntrySupplierD
import com.ixdabex.business.application.base.cmp.ResourceProviderFive
import com.ixdabex.business.application.base.cmp.ResourceProviderFour
import com.ixdabex.business.application.base.cmp.ResourceProviderOne
import com.ixdabex.business.application.base.cmp.ResourceProviderThree
import com.ixdabex.business.application.base.cmp.ResourceProviderTwo
import com.ixdabex.business.application.base.cmp.StaffStringResources
import com.ixdabex.business.application.base.cmp.navigation.NavigationResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogDefaultResources
import com.ixdabex.business.catalog.cmp.CatalogDrawableResourceFactory
import com.ixdabex.business.catalog.cmp.CatalogDrawableResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogDrawableResourceSupplier2
import com.ixdabex.business.catalog.cmp.CatalogEmptyStateResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogIconsProvider
import com.ixdabex.business.catalog.cmp.CatalogMiscResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogMiscResourceSupplier2
import com.ixdabex.business.catalog.cmp.CatalogMiscResources
import com.ixdabex.business.catalog.cmp.CatalogMixedResourceFactory
import com.ixdabex.business.catalog.cmp.CatalogOrderResources
import com.ixdabex.business.catalog.cmp.CatalogPdpResourceProvider
import com.ixdabex.business.catalog.cmp.CatalogPdpResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogPreviewResources
import com.ixdabex.business.catalog.cmp.CatalogPriceResources
import com.ixdabex.business.catalog.cmp.CatalogPrimaryResourceInitializer
import com.ixdabex.business.catalog.cmp.CatalogQuinaryResourceInitializer
import com.ixdabex.business.catalog.cmp.CatalogResourceLookupB
import com.ixdabex.business.catalog.cmp.CatalogResourceLookupD
import com.ixdabex.business.catalog.cmp.CatalogResourceSupplier2
import com.ixdabex.business.catalog.cmp.CatalogStringResourceSupplier3
import com.ixdabex.business.catalog.cmp.CatalogTertiaryResourceInitializer
import com.ixdabex.business.catalog.cmp.CategoryResourceSupplier
import com.ixdabex.business.catalog.cmp.MessageResourceSupplier
import com.ixdabex.business.catalog.cmp.PrinterResourceSupplier

object PrinterModules {
    /**
     * Each supplier instance is passed as the initializer to Kotlin's lazy(), so its class must be
     * a () -> T function object. The constructor runs when PrinterModules initialises, but
     * invoke() runs only on the first .value read. With the default synchronized mode, that read
     * happens under a lock and the result is cached. If invoke() throws, nothing is cached and the
     * next read retries.
     */
    val resourceLookupB = lazy(CatalogResourceLookupB(8))
    val resourceLookupD = lazy(CatalogResourceLookupD(10))
    /**
     * Field names do not track class names: miscResources2 holds CatalogMiscResourceSupplier,
     * while miscResourceSupplier2 further down holds CatalogMiscResourceSupplier2 and
     * miscResources holds CatalogMiscResources.
     */
    val miscResources2 = lazy(CatalogMiscResourceSupplier(10))
    val entrySupplierB = lazy(ResourceEntrySupplierB(11))
    val providerOne = lazy(ResourceProviderOne(13))
    val providerTwo = lazy(ResourceProviderTwo(12))
    val providerThree = lazy(ResourceProviderThree(11))
    val providerFour = lazy(ResourceProviderFour(11))
    val composeStringResources = lazy(ComposeStringResources(12))
    val orderStringResources = lazy(OrderStringResources(11))
    val iconsProvider = lazy(CatalogIconsProvider(9))
    val printerResources = lazy(PrinterResourceSupplier(9))
    val providerFive = lazy(ResourceProviderFive(11))
    val staffStringResources = lazy(StaffStringResources(10))
    /**
     * secondaryInitializer3 wraps CatalogStringResourceSupplier3, not an initializer class, so
     * look fields up by their type rather than their name.
     */
    val secondaryInitializer3 = lazy(CatalogStringResourceSupplier3(9))
    val tertiaryInitializer = lazy(CatalogTertiaryResourceInitializer(8))
    val messageResources = lazy(MessageResourceSupplier(9))
    val categoryResources = lazy(CategoryResourceSupplier(10))
    val navigationResources = lazy(NavigationResourceSupplier(10))
    val defaultResources = lazy(CatalogDefaultResources(8))
    /**
     * drawableResourceFactory2 wraps CatalogDrawableResourceFactory and mixedResourceFactory2
     * wraps CatalogMixedResourceFactory; neither class name carries the 2.
     */
    val drawableResourceFactory2 = lazy(CatalogDrawableResourceFactory(10))
    val drawableResources = lazy(CatalogDrawableResourceSupplier(12))
    val drawableResources2 = lazy(CatalogDrawableResourceSupplier2(10))
    val announcementProviderA = lazy(AnnouncementResourceProviderA(12))
    val announcementProviderB = lazy(AnnouncementResourceProviderB(10))
    val announcementProviderC = lazy(AnnouncementResourceProviderC(10))
    val announcementProviderD = lazy(AnnouncementResourceProviderD(11))
    val emptyStateResources = lazy(CatalogEmptyStateResourceSupplier(10))
    val miscResourceSupplier2 = lazy(CatalogMiscResourceSupplier2(10))
    val miscResources = lazy(CatalogMiscResources(9))
    val mixedResourceFactory2 = lazy(CatalogMixedResourceFactory(9))
    val orderResources = lazy(CatalogOrderResources(9))
    val pdpResourceProvider = lazy(CatalogPdpResourceProvider(10))
    val pdpResources = lazy(CatalogPdpResourceSupplier(9))
    val previewResources = lazy(CatalogPreviewResources(10))
    /**
     * primaryInitializer, tertiaryInitializer and quinaryInitializer only wrap their objects in
     * Lazy like every other field here, so their order in this list does not make them run in any
     * order.
     */
    val primaryInitializer = lazy(CatalogPrimaryResourceInitializer(10))
    val priceResources = lazy(CatalogPriceResources(11))
    val quinaryInitializer = lazy(CatalogQuinaryResourceInitializer(9))
    val resourceSupplier2 = lazy(CatalogResourceSupplier2(10))
    val entrySupplierA = lazy(ResourceEntrySupplierA(11))
    val entrySupplierC = lazy(ResourceEntrySupplierC(12))
    /**
     * The integer given to each constructor is only passed through here; nothing in this object
     * reads it.
     */
    val entrySupplierD = lazy(ResourceEntrySupplierD(13))
    // compose-resources.py: begin (generated)
    private const val RES_DIR = "com.ixdabex.business.printer.component.generated.resources"
    /**
     * stringRes runs on the first amountColumn.value read and its result is cached; until then
     * this entry costs only the Lazy wrapper.
     */
    val amountColumn = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "amountColumn", 10, 40) }
    val closingMessage = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "closingMessage", 51, 42) }
    val customerNameLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "customerNameLabel", 94, 57) }
    val dateTimeLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "dateTimeLabel", 152, 49) }
    /**
     * Unlike the lazy entries, detailText calls stringRes while PrinterModules initialises. If
     * that call throws, initialisation of the whole object fails and none of its fields, lazy or
     * not, can be reached.
     */
    val detailText = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "detailText", 202, 34)
    val discountLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "discountLabel", 237, 41) }
    val footerText = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "footerText", 279, 34)
    val footerValueText = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "footerValueText", 314, 47)
    val gstInLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "gstInLabel", 362, 42) }
    /**
     * headerText, footerText and footerValueText are also eager, so they are resolved whenever
     * printer code first touches PrinterModules, even code that only wants a lazy field.
     */
    val headerText = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "headerText", 405, 34)
    val invoiceNumberLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "invoiceNumberLabel", 440, 62) }
    val itemCountLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "itemCountLabel", 503, 50) }
    val itemNameColumn = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "itemNameColumn", 554, 46) }
    val itemTotalLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "itemTotalLabel", 601, 46) }
    val mrpColumn = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "mrpColumn", 648, 33) }
    val orderIdLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "orderIdLabel", 682, 48) }
    val otpLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "otpLabel", 731, 36) }
    val paymentModeLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "paymentModeLabel", 768, 48) }
    /**
     * plainText and the other eager entries have stringRes's result type, while the lazy entries
     * have a Lazy of it. Moving an entry between the two forms changes its type and breaks callers
     * that read it.
     */
    val plainText = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "plainText", 817, 33)
    val quantityColumn = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "quantityColumn", 851, 42) }
    val roundOffLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "roundOffLabel", 935, 41) }
    val sellingPriceColumn = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "sellingPriceColumn", 977, 54) }
    val subtitleText = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "subtitleText", 1032, 40)
    val subtotalLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "subtotalLabel", 1073, 41) }
    val supportContactLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "supportContactLabel", 1115, 71) }
    val totalQtyLabel = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "totalQtyLabel", 1187, 49) }
    /**
     * Within this block the third stringRes argument rises in declaration order from 10 to 1237;
     * each pair of numbers is passed to stringRes unchanged.
     */
    val valueText = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "valueText", 1237, 33)
    // compose-resources.py: end
}
