/*
 * Keeps 115 resource holders built with lazy(Type(n)), then 42 entries that each pass a key and
 * one directory string to drawableRes. Each holder's argument is built when the object first
 * initializes, in declaration order, and the Lazy defers only the call that yields its value. Of
 * the drawable entries, 33 wait inside lazy { ... } and nine call drawableRes during
 * initialization, exposing the result directly. Many types here also have holders in
 * NetworkProviders, always with an argument one lower here. Each object keeps its own instances.
 */
package com.ixdabex.business.designsystem.components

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
import com.ixdabex.business.application.base.cmp.util.permission.PermissionResourceSupplier
import com.ixdabex.business.attendance.cmp.chimera.AttendanceChimeraDefaultResources
import com.ixdabex.business.attendance.cmp.chimera.AttendanceChimeraMainResources
import com.ixdabex.business.catalog.cmp.CatalogMiscResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogStringResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogOrderResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogPlaygroundResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogRequestResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogSellerResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogResourceSupplierA
import com.ixdabex.business.catalog.cmp.CatalogResourceSupplierB
import com.ixdabex.business.catalog.cmp.CatalogResourceSupplierC
import com.ixdabex.business.catalog.cmp.CatalogResourceSupplierD
import com.ixdabex.business.catalog.cmp.CatalogResourceSupplierE
import com.ixdabex.business.catalog.cmp.CatalogResourceSupplierF
import com.ixdabex.business.catalog.cmp.ResourceEntryProvider
import com.ixdabex.business.catalog.cmp.CatalogResourceProvider
import com.ixdabex.business.catalog.cmp.StoreResourceProvider
import com.ixdabex.business.catalog.cmp.CatalogSellingResourceProvider
import com.ixdabex.business.catalog.cmp.CatalogDenyResourceProvider
import com.ixdabex.business.catalog.cmp.CatalogPriceResourceProvider
import com.ixdabex.business.catalog.cmp.CatalogRefreshResourceProvider
import com.ixdabex.business.catalog.cmp.CatalogAndOrderResourceFactory
import com.ixdabex.business.catalog.cmp.CatalogStoreSwitchResourceFactory
import com.ixdabex.business.catalog.cmp.CatalogServerTimeResourceFactory
import com.ixdabex.business.catalog.cmp.StoreSwitchHandlerResourceFactory
import com.ixdabex.business.catalog.cmp.MimeResourceFactory
import com.ixdabex.business.catalog.cmp.TStoreSyncResourceFactory
import com.ixdabex.business.catalog.cmp.OrderResourceFactory
import com.ixdabex.business.catalog.cmp.CatalogAlterationResources
import com.ixdabex.business.catalog.cmp.CatalogStatusResources
import com.ixdabex.business.catalog.cmp.CatalogRequestResources
import com.ixdabex.business.catalog.cmp.CatalogStatusReviewResources
import com.ixdabex.business.catalog.cmp.CatalogRupeeResources
import com.ixdabex.business.catalog.cmp.CatalogStatusRejectedResources
import com.ixdabex.business.catalog.cmp.CatalogEditResources
import com.ixdabex.business.catalog.cmp.CatalogBarcodeResources
import com.ixdabex.business.catalog.cmp.CatalogProductResources
import com.ixdabex.business.catalog.cmp.CatalogScanResources
import com.ixdabex.business.catalog.cmp.CatalogActionResources
import com.ixdabex.business.catalog.cmp.CatalogSaveResources
import com.ixdabex.business.catalog.cmp.CatalogScanResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogBarcodeResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogBarcodeHintResourceSupplier
import com.ixdabex.business.catalog.cmp.StringResourceSupplier
import com.ixdabex.business.catalog.cmp.ScanResourceSupplier
import com.ixdabex.business.catalog.cmp.ScanningResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogStringResourceSupplier2
import com.ixdabex.business.catalog.cmp.CatalogSearchResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogEmptyStateResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogLazyResourceFactory
import com.ixdabex.business.catalog.cmp.CatalogDrawableResourceFactory
import com.ixdabex.business.catalog.cmp.CatalogJsonResourceFactory
import com.ixdabex.business.catalog.cmp.CatalogMixedResourceFactory
import com.ixdabex.business.catalog.cmp.CatalogResourceSupplierPrimary
import com.ixdabex.business.catalog.cmp.CatalogDrawableResourceSupplier2
import com.ixdabex.business.catalog.cmp.CatalogSearchResourceSupplier2
import com.ixdabex.business.catalog.cmp.CatalogOrderResourceSupplier2
import com.ixdabex.business.catalog.cmp.CatalogIconsProvider
import com.ixdabex.business.catalog.cmp.CatalogLazyResourceProvider
import com.ixdabex.business.catalog.cmp.CatalogPdpResourceProvider
import com.ixdabex.business.catalog.cmp.CatalogSellerResourceProvider
import com.ixdabex.business.catalog.cmp.CatalogResourceSupplier2
import com.ixdabex.business.catalog.cmp.StoreOnboardingResourceSupplier
import com.ixdabex.business.catalog.cmp.PrinterResourceSupplier
import com.ixdabex.business.catalog.cmp.OrderResourceSupplier
import com.ixdabex.business.catalog.cmp.MessageResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogMixedResources
import com.ixdabex.business.catalog.cmp.CatalogPreviewResources
import com.ixdabex.business.catalog.cmp.CatalogVendorResources
import com.ixdabex.business.catalog.cmp.CatalogPriceResources
import com.ixdabex.business.catalog.cmp.CatalogBatchResources
import com.ixdabex.business.catalog.cmp.CatalogOrderResources
import com.ixdabex.business.catalog.cmp.InwardStringResources
import com.ixdabex.business.catalog.cmp.CatalogMiscResources
import com.ixdabex.business.catalog.cmp.CatalogSelectResources
import com.ixdabex.business.catalog.cmp.CatalogDefaultResources
import com.ixdabex.business.catalog.cmp.CatalogMessageResources
import com.ixdabex.business.catalog.cmp.CatalogStringResourceSupplier3
import com.ixdabex.business.catalog.cmp.CatalogMixedResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogPdpResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogReasonResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogMiscResourceSupplier2
import com.ixdabex.business.catalog.cmp.CatalogEditResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogPrimaryResourceInitializer
import com.ixdabex.business.catalog.cmp.CatalogSecondaryResourceInitializer
import com.ixdabex.business.catalog.cmp.CatalogTertiaryResourceInitializer
import com.ixdabex.business.catalog.cmp.CatalogQuaternaryResourceInitializer
import com.ixdabex.business.catalog.cmp.CatalogQuinaryResourceInitializer
import com.ixdabex.business.catalog.cmp.CatalogResourceLookupA
import com.ixdabex.business.catalog.cmp.CatalogResourceLookupB
import com.ixdabex.business.catalog.cmp.CatalogResourceLookupC
import com.ixdabex.business.catalog.cmp.CatalogResourceLookupD
import com.ixdabex.business.catalog.cmp.CatalogResourceLookupE

// Lazily created design system resources, each built on first access.
object ServiceRegistry {
    /**
     * Reading any member, even a drawable entry near the end, initializes this object and builds
     * all 115 arguments from here on. A new holder therefore adds its argument's construction to
     * that first access.
     */
    val catalogEmptyStateResourceSupplier = lazy(CatalogEmptyStateResourceSupplier(4))
    /**
     * This is the same type as NetworkProviders.resourceEntrySupplierC but a different Lazy with a
     * different argument, 4 against 5. Reading one never initializes the other.
     */
    val resourceEntrySupplierC = lazy(ResourceEntrySupplierC(4))
    /**
     * PermissionResourceSupplier is the only type here from the util.permission package. Neither
     * NetworkProviders nor DiskCacheProviders builds it.
     */
    val permissionResourceSupplier = lazy(PermissionResourceSupplier(3))
    /**
     * Under Kotlin's default synchronized lazy, concurrent first reads invoke the wrapped instance
     * once, and the result stays cached for as long as the object exists. If that call throws, the
     * exception reaches the reader and the next read tries again.
     */
    val catalogRupeeResources = lazy(CatalogRupeeResources(2))
    /**
     * CatalogSearchResourceSupplier2, further down, is a distinct type with its own holder and
     * argument 4.
     */
    val catalogSearchResourceSupplier = lazy(CatalogSearchResourceSupplier(3))
    val catalogMixedResources = lazy(CatalogMixedResources(2))
    /**
     * Lookups A through E all have holders in this object. NetworkProviders holds only B and D,
     * each with an argument one higher.
     */
    val catalogResourceLookupA = lazy(CatalogResourceLookupA(3))
    val catalogAndOrderResourceFactory = lazy(CatalogAndOrderResourceFactory(2))
    /**
     * AnnouncementResourceProviderA sits apart from B, C and D further down. The four take 5, 4, 4
     * and 5 here, against 6, 5, 5 and 6 in NetworkProviders.
     */
    val announcementResourceProviderA = lazy(AnnouncementResourceProviderA(5))
    val catalogMiscResources = lazy(CatalogMiscResources(3))
    val catalogDefaultResources = lazy(CatalogDefaultResources(4))
    /**
     * From here through resourceEntrySupplierD every type comes from application.base.cmp rather
     * than catalog.cmp. Each also has a holder in NetworkProviders.
     */
    val composeStringResources = lazy(ComposeStringResources(4))
    val staffStringResources = lazy(StaffStringResources(4))
    val orderStringResources = lazy(OrderStringResources(4))
    val resourceProviderTwo = lazy(ResourceProviderTwo(4))
    val resourceProviderThree = lazy(ResourceProviderThree(4))
    val resourceProviderFour = lazy(ResourceProviderFour(4))
    val resourceProviderFive = lazy(ResourceProviderFive(4))
    val resourceEntrySupplierA = lazy(ResourceEntrySupplierA(4))
    val resourceEntrySupplierB = lazy(ResourceEntrySupplierB(4))
    val resourceEntrySupplierD = lazy(ResourceEntrySupplierD(4))
    val catalogQuinaryResourceInitializer = lazy(CatalogQuinaryResourceInitializer(3))
    val catalogResourceLookupB = lazy(CatalogResourceLookupB(2))
    val catalogMiscResourceSupplier = lazy(CatalogMiscResourceSupplier(3))
    val navigationResourceSupplier = lazy(NavigationResourceSupplier(3))
    val catalogOrderResourceSupplier = lazy(CatalogOrderResourceSupplier(3))
    val catalogRequestResourceSupplier = lazy(CatalogRequestResourceSupplier(3))
    val catalogResourceSupplierA = lazy(CatalogResourceSupplierA(2))
    val catalogResourceSupplierC = lazy(CatalogResourceSupplierC(2))
    val catalogResourceSupplierE = lazy(CatalogResourceSupplierE(3))
    /**
     * ResourceEntryProvider is imported from catalog.cmp, unlike the ResourceEntrySupplier types
     * from application.base.cmp. The names are close, but the types differ.
     */
    val resourceEntryProvider = lazy(ResourceEntryProvider(2))
    val storeResourceProvider = lazy(StoreResourceProvider(3))
    val catalogRefreshResourceProvider = lazy(CatalogRefreshResourceProvider(3))
    val catalogStoreSwitchResourceFactory = lazy(CatalogStoreSwitchResourceFactory(3))
    /**
     * StoreSwitchHandlerResourceFactory differs from CatalogStoreSwitchResourceFactory on the line
     * above: it is another type, with argument 4 rather than 3.
     */
    val storeSwitchHandlerResourceFactory = lazy(StoreSwitchHandlerResourceFactory(4))
    val tStoreSyncResourceFactory = lazy(TStoreSyncResourceFactory(3))
    val catalogAlterationResources = lazy(CatalogAlterationResources(4))
    val catalogRequestResources = lazy(CatalogRequestResources(3))
    /**
     * The two attendance chimera types are the only holders drawn from the attendance package.
     * Neither NetworkProviders nor DiskCacheProviders builds them.
     */
    val attendanceChimeraMainResources = lazy(AttendanceChimeraMainResources(3))
    val attendanceChimeraDefaultResources = lazy(AttendanceChimeraDefaultResources(3))
    val catalogEditResources = lazy(CatalogEditResources(2))
    val catalogActionResources = lazy(CatalogActionResources(2))
    val catalogSaveResources = lazy(CatalogSaveResources(2))
    val catalogScanResourceSupplier = lazy(CatalogScanResourceSupplier(2))
    val catalogBarcodeResourceSupplier = lazy(CatalogBarcodeResourceSupplier(2))
    val catalogBarcodeHintResourceSupplier = lazy(CatalogBarcodeHintResourceSupplier(2))
    val stringResourceSupplier = lazy(StringResourceSupplier(2))
    /**
     * ScanResourceSupplier and ScanningResourceSupplier on the next line are distinct types that
     * both take 4. CatalogScanResourceSupplier and CatalogScanResources are two further types.
     */
    val scanResourceSupplier = lazy(ScanResourceSupplier(4))
    val scanningResourceSupplier = lazy(ScanningResourceSupplier(4))
    /**
     * CatalogStringResourceSupplier, CatalogStringResourceSupplier2 and
     * CatalogStringResourceSupplier3 are three types held here with arguments 2, 3 and 4. Only the
     * third also has a holder in NetworkProviders.
     */
    val catalogStringResourceSupplier2 = lazy(CatalogStringResourceSupplier2(3))
    val catalogJsonResourceFactory = lazy(CatalogJsonResourceFactory(5))
    val catalogResourceSupplierPrimary = lazy(CatalogResourceSupplierPrimary(4))
    val catalogSearchResourceSupplier2 = lazy(CatalogSearchResourceSupplier2(4))
    val catalogOrderResourceSupplier2 = lazy(CatalogOrderResourceSupplier2(4))
    /**
     * Like the other coil3 entries in this object, this call is written fully qualified with no
     * import. Its argument is built during initialization, just as every other holder's is.
     */
    val catalogIResource = lazy(coil3.i(5))
    val catalogLazyResourceProvider = lazy(CatalogLazyResourceProvider(4))
    val catalogSellerResourceProvider = lazy(CatalogSellerResourceProvider(4))
    val storeOnboardingResourceSupplier = lazy(StoreOnboardingResourceSupplier(2))
    /**
     * OrderResourceSupplier is a different type from CatalogOrderResourceSupplier and
     * CatalogOrderResourceSupplier2. Both of those are also held here, each with its own argument.
     */
    val orderResourceSupplier = lazy(OrderResourceSupplier(2))
    val catalogNResource = lazy(coil3.n(5))
    val catalogVendorResources = lazy(CatalogVendorResources(4))
    val catalogBatchResources = lazy(CatalogBatchResources(3))
    val inwardStringResources = lazy(InwardStringResources(2))
    val catalogSelectResources = lazy(CatalogSelectResources(3))
    val catalogMessageResources = lazy(CatalogMessageResources(3))
    val catalogFResource = lazy(coil3.compose.f(4))
    val catalogMixedResourceSupplier = lazy(CatalogMixedResourceSupplier(3))
    val catalogReasonResourceSupplier = lazy(CatalogReasonResourceSupplier(3))
    val catalogEditResourceSupplier = lazy(CatalogEditResourceSupplier(2))
    /**
     * All five resource initializer types have holders here, spread through the list.
     * NetworkProviders holds only the primary, tertiary and quinary ones.
     */
    val catalogQuaternaryResourceInitializer = lazy(CatalogQuaternaryResourceInitializer(3))
    val catalogResourceLookupC = lazy(CatalogResourceLookupC(3))
    val catalogResourceLookupE = lazy(CatalogResourceLookupE(2))
    val catalogStringResourceSupplier = lazy(CatalogStringResourceSupplier(2))
    val catalogPlaygroundResourceSupplier = lazy(CatalogPlaygroundResourceSupplier(2))
    val catalogSellerResourceSupplier = lazy(CatalogSellerResourceSupplier(2))
    /**
     * CatalogResourceSupplierA through F each have a holder in this object, while NetworkProviders
     * holds only A, C and E.
     */
    val catalogResourceSupplierB = lazy(CatalogResourceSupplierB(2))
    val catalogResourceSupplierD = lazy(CatalogResourceSupplierD(2))
    val catalogResourceSupplierF = lazy(CatalogResourceSupplierF(2))
    val catalogSellingResourceProvider = lazy(CatalogSellingResourceProvider(3))
    val catalogPriceResourceProvider = lazy(CatalogPriceResourceProvider(2))
    val catalogServerTimeResourceFactory = lazy(CatalogServerTimeResourceFactory(3))
    val mimeResourceFactory = lazy(MimeResourceFactory(2))
    val orderResourceFactory = lazy(OrderResourceFactory(2))
    val catalogStatusResources = lazy(CatalogStatusResources(2))
    val catalogStatusReviewResources = lazy(CatalogStatusReviewResources(2))
    val catalogStatusRejectedResources = lazy(CatalogStatusRejectedResources(2))
    val catalogBarcodeResources = lazy(CatalogBarcodeResources(2))
    /**
     * From here through catalogResourceLookupD, every holder has a NetworkProviders counterpart
     * whose argument is one higher. For example, CatalogDrawableResourceFactory takes 4 here and 5
     * there.
     */
    val catalogDrawableResourceFactory = lazy(CatalogDrawableResourceFactory(4))
    val catalogMixedResourceFactory = lazy(CatalogMixedResourceFactory(4))
    val catalogDrawableResourceSupplier2 = lazy(CatalogDrawableResourceSupplier2(4))
    val announcementResourceProviderB = lazy(AnnouncementResourceProviderB(4))
    val announcementResourceProviderC = lazy(AnnouncementResourceProviderC(4))
    val announcementResourceProviderD = lazy(AnnouncementResourceProviderD(5))
    val catalogIconsProvider = lazy(CatalogIconsProvider(4))
    val catalogPdpResourceProvider = lazy(CatalogPdpResourceProvider(3))
    val catalogResourceSupplier2 = lazy(CatalogResourceSupplier2(4))
    val messageResourceSupplier = lazy(MessageResourceSupplier(3))
    val catalogPreviewResources = lazy(CatalogPreviewResources(3))
    val catalogPriceResources = lazy(CatalogPriceResources(3))
    val catalogOrderResources = lazy(CatalogOrderResources(3))
    val resourceProviderOne = lazy(ResourceProviderOne(5))
    val catalogResourceLookupD = lazy(CatalogResourceLookupD(2))
    /**
     * From here through catalogProductResources, no holder has a counterpart in NetworkProviders.
     */
    val catalogDenyResourceProvider = lazy(CatalogDenyResourceProvider(3))
    val catalogScanResources = lazy(CatalogScanResources(2))
    val catalogLazyResourceFactory = lazy(CatalogLazyResourceFactory(4))
    val catalogOResource = lazy(coil3.o(4))
    val catalogSecondaryResourceInitializer = lazy(CatalogSecondaryResourceInitializer(3))
    /**
     * CatalogResourceProvider is a different type from the CatalogResourceSupplier that
     * NetworkProviders holds.
     */
    val catalogResourceProvider = lazy(CatalogResourceProvider(2))
    val catalogProductResources = lazy(CatalogProductResources(2))
    /**
     * From here to the end of the holder list, each type again matches a NetworkProviders holder
     * whose argument is one higher.
     */
    val printerResourceSupplier = lazy(PrinterResourceSupplier(3))
    val catalogStringResourceSupplier3 = lazy(CatalogStringResourceSupplier3(4))
    val catalogPdpResourceSupplier = lazy(CatalogPdpResourceSupplier(5))
    val catalogMiscResourceSupplier2 = lazy(CatalogMiscResourceSupplier2(3))
    val catalogPrimaryResourceInitializer = lazy(CatalogPrimaryResourceInitializer(3))
    /**
     * After this holder, entries call drawableRes with only the directory and a key. The stringRes
     * entries in NetworkProviders take four arguments.
     */
    val catalogTertiaryResourceInitializer = lazy(CatalogTertiaryResourceInitializer(3))
    // compose-resources.py: begin (generated)
    private const val RES_DIR = "com.ixdabex.business.designsystem.components.generated.resources"
    /**
     * Each key string equals its property name, including ic_add_white, so the string rather than
     * the Kotlin name decides what drawableRes receives. RES_DIR is this object's private
     * constant, separate from the one in NetworkProviders even though the text matches.
     */
    val accessDeniedIcon = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "accessDeniedIcon") }
    /**
     * The lambda form delays drawableRes until value is first read and makes the property a Lazy.
     * Callers of these entries therefore unwrap value.
     */
    val addIcon = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "addIcon") }
    val backIcon = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "backIcon") }
    val battery = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "battery") }
    val businessEntityImage = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "businessEntityImage") }
    val callIcon = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "callIcon") }
    val catalogSuggestionBackground = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "catalogSuggestionBackground") }
    val checkboxChecked = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "checkboxChecked") }
    val checkboxUnchecked = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "checkboxUnchecked") }
    val closeIcon = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "closeIcon") }
    /**
     * Bare entries like this one call drawableRes during object initialization and hold its result
     * directly, so their type has no Lazy wrapper. A throw here fails initialization of the whole
     * object, holders included.
     */
    val defaultStatusIcon = com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "defaultStatusIcon")
    val deliveryPersonImage = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "deliveryPersonImage") }
    /**
     * dropdownIcon, heroImage, offerInProgressIcon, removeImageIcon, selectedIcon, toastArrowIcon,
     * uploadIcon and uploadedStatusIcon are the other bare entries. Callers use them without
     * value.
     */
    val dropdownIcon = com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "dropdownIcon")
    val editIcon = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "editIcon") }
    val errorIcon = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "errorIcon") }
    val filterIcon = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "filterIcon") }
    val headerActionIcon = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "headerActionIcon") }
    val helpIcon = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "helpIcon") }
    val heroImage = com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "heroImage")
    /**
     * Keys follow code-point order: ic_add_white precedes iconResource because an underscore sorts
     * before a lowercase o.
     */
    val ic_add_white = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "ic_add_white") }
    val iconResource = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "iconResource") }
    val lottieResource = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "lottieResource") }
    val notificationIcon = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "notificationIcon") }
    val offerInProgressIcon = com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "offerInProgressIcon")
    val ownerIcon = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "ownerIcon") }
    val placeholderImage = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "placeholderImage") }
    val productPlaceholderIcon = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "productPlaceholderIcon") }
    val radioUnselected = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "radioUnselected") }
    val removeImageIcon = com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "removeImageIcon")
    val screenBackground = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "screenBackground") }
    val selectedIcon = com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "selectedIcon")
    val sellOnlineImage = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "sellOnlineImage") }
    val shareIcon = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "shareIcon") }
    val staffScreenIcon = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "staffScreenIcon") }
    val statusIcon = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "statusIcon") }
    val toastArrowIcon = com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "toastArrowIcon")
    /**
     * Converting an entry between the bare and lazy forms changes its declared type. Every call
     * site must then add or drop value along with it.
     */
    val uncheckedIcon = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "uncheckedIcon") }
    val unselectedIcon = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "unselectedIcon") }
    val uploadIcon = com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "uploadIcon")
    val uploadedStatusIcon = com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "uploadedStatusIcon")
    val viewOnMapsIcon = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "viewOnMapsIcon") }
    /**
     * Forty-two drawable entries close the object, 33 lazy and 9 bare. The bare ones are resolved
     * even when a reader wants only one holder above.
     */
    val warningIcon = lazy { com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "warningIcon") }
    // compose-resources.py: end
}
