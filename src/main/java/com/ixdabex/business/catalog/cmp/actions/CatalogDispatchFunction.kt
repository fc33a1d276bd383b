/*
 * Acts as a one-argument function whose behaviour is picked by the Int it was built with. For 0
 * and for any value other than 1, it only casts the argument to a type. For 1, it fills a Koin
 * Module with the catalog feature's definitions. That branch first declares root-scope singletons
 * through AnalyticsDefinitionFactory, queues each one for eager creation when the module is
 * created at start, and binds extra types to some of them by writing into the module's mapping
 * table. It then indexes per-call factories for the view models, using Koin internals that the
 * file-level suppression and opt-in make reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package com.ixdabex.business.catalog.cmp.actions

import org.koin.core.qualifier.named
import org.koin.core.definition.indexKey
import com.ixdabex.business.analytics.kmp.di.AnalyticsDefinitionFactory
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemStockUpdateRegistry
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemStockUpdateRegistryImpl
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemUpdateLogRegistry
import com.ixdabex.business.catalog.cmp.actions.updateitem.ItemUpdateLogRegistryImpl
import com.ixdabex.business.catalog.cmp.actions.updateitem.OfferRequestRegistry
import com.ixdabex.business.catalog.cmp.actions.updateitem.OfferRequestRegistryImpl
import com.ixdabex.business.catalog.component.analytics.AnalyticsHolder
import com.ixdabex.business.catalog.component.analytics.CatalogAnalytics
import com.ixdabex.business.catalog.component.analytics.CatalogAnalyticsTracker
import com.ixdabex.business.catalog.component.analytics.CatalogSearchAnalyticsTracker
import com.ixdabex.business.catalog.component.analytics.PdpLoadingTracker
import com.ixdabex.business.catalog.component.analytics.RemoveImageAnalytics
import com.ixdabex.business.catalog.cmp.di.AnalyticsEventTrackerFactory
import com.ixdabex.business.catalog.cmp.di.AnalyticsScreenTrackerFactory
import com.ixdabex.business.catalog.cmp.di.AnalyticsSessionTrackerFactory
import com.ixdabex.business.catalog.cmp.di.AnalyticsUserTrackerFactory
import com.ixdabex.business.catalog.cmp.di.BarcodeScanViewModelDefinition
import com.ixdabex.business.catalog.cmp.di.CatalogAnalyticsDefinition
import com.ixdabex.business.catalog.cmp.di.CatalogAnalyticsTrackerDefinition
import com.ixdabex.business.catalog.cmp.di.CatalogApiErrorMappingUtilDefinition
import com.ixdabex.business.catalog.cmp.di.CatalogBrowseRequestsTabViewModelDefinition
import com.ixdabex.business.catalog.cmp.di.CatalogBrowseRequestsViewModelFactory
import com.ixdabex.business.catalog.cmp.di.CatalogChangeRequestAltViewModelFactory
import com.ixdabex.business.catalog.cmp.di.CatalogChangeRequestViewModelFactory
import com.ixdabex.business.catalog.cmp.di.CatalogCRPagingSourceDefinition
import com.ixdabex.business.catalog.cmp.di.CatalogCRRepositoryFactory
import com.ixdabex.business.catalog.cmp.di.CatalogCreateRepositoryFactory
import com.ixdabex.business.catalog.cmp.di.CatalogCreationViewModelDefinition
import com.ixdabex.business.catalog.cmp.di.CatalogEditBatchScreenViewModelFactory
import com.ixdabex.business.catalog.cmp.di.CatalogHomeRepositoryFactory
import com.ixdabex.business.catalog.cmp.di.CatalogHomeScreenViewModelFactory
import com.ixdabex.business.catalog.cmp.di.CatalogItemPagingSourceDefinition
import com.ixdabex.business.catalog.cmp.di.CatalogListingSearchViewModelDefinition
import com.ixdabex.business.catalog.cmp.di.CatalogListingViewModelFactory
import com.ixdabex.business.catalog.cmp.di.CatalogListingsByBarcodePagingSourceDefinition
import com.ixdabex.business.catalog.cmp.di.CatalogListingsByBarcodeRepositoryDefinition
import com.ixdabex.business.catalog.cmp.di.CatalogListingsByBarcodeViewModelDefinition
import com.ixdabex.business.catalog.cmp.di.CatalogPdpV2RepositoryDefinition
import com.ixdabex.business.catalog.cmp.di.CatalogPdpViewModelDefinition
import com.ixdabex.business.catalog.cmp.di.CatalogProductDetailsRepositoryDefinition
import com.ixdabex.business.catalog.cmp.di.CatalogProductListingsRepositoryDefinition
import com.ixdabex.business.catalog.cmp.di.CatalogProductOffersRepositoryDefinition
import com.ixdabex.business.catalog.cmp.di.CatalogRequestViewModelFactory
import com.ixdabex.business.catalog.cmp.di.CatalogSearchListingViewModelFactory
import com.ixdabex.business.catalog.cmp.di.CatalogSellItemOnlineViewModelFactory
import com.ixdabex.business.catalog.cmp.di.CatalogSingleFactory
import com.ixdabex.business.catalog.cmp.di.CatalogStockInwardHistoryFactory
import com.ixdabex.business.catalog.cmp.di.CatalogUpdateItemActionDefinition
import com.ixdabex.business.catalog.cmp.di.CatalogUpdateItemEffectDefinition
import com.ixdabex.business.catalog.cmp.di.CatalogUpdateItemStateDefinition
import com.ixdabex.business.catalog.cmp.di.CatalogUpdateProductRepositoryDefinition
import com.ixdabex.business.catalog.cmp.di.CatalogViewItemDetailsScreenViewModelFactory
import com.ixdabex.business.catalog.cmp.di.CategoryTreeRepositoryDefinition
import com.ixdabex.business.catalog.cmp.di.CategoryTreeSecondaryViewModelFactory
import com.ixdabex.business.catalog.cmp.di.CategoryTreeViewModelFactory
import com.ixdabex.business.catalog.cmp.di.CustomCreationViewModelFactory
import com.ixdabex.business.catalog.cmp.di.FacetViewModelFactory
import com.ixdabex.business.catalog.cmp.di.HorizontalListWidgetViewModelFactory
import com.ixdabex.business.catalog.cmp.di.InStoreOrdersCustomProductRepositoryDefinition
import com.ixdabex.business.catalog.cmp.di.PDPOfferDetailsViewModelDefinition
import com.ixdabex.business.catalog.cmp.di.PDPSelectAnOfferViewModelDefinition
import com.ixdabex.business.catalog.cmp.di.PdpV2ViewModelFactory
import com.ixdabex.business.catalog.cmp.di.ProductOffersManagerDefinition
import com.ixdabex.business.catalog.cmp.di.ScanBarcodeViewModelDefinition
import com.ixdabex.business.catalog.cmp.di.SellerCatalogProductListingsTabViewModelDefinition
import com.ixdabex.business.catalog.cmp.di.CatalogListingsViewModelDefinition
import com.ixdabex.business.catalog.cmp.di.StockImagesUploadManagerFactory
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogSubCategoryViewData
import com.ixdabex.business.catalog.cmp.paging.CatalogCRPagingSource
import com.ixdabex.business.catalog.cmp.paging.CatalogItemPagingSource
import com.ixdabex.business.catalog.cmp.paging.CatalogListingsByBarcodePagingSource
import com.ixdabex.business.catalog.cmp.repository.CatalogCRRepository
import com.ixdabex.business.catalog.cmp.repository.CatalogCreateRepository
import com.ixdabex.business.catalog.cmp.repository.CatalogHomeRepository
import com.ixdabex.business.catalog.cmp.repository.CatalogListingRepository
import com.ixdabex.business.catalog.cmp.repository.CatalogCRRepositoryContract
import com.ixdabex.business.catalog.cmp.repository.ItemBrowseRepository
import com.ixdabex.business.catalog.cmp.repository.BarcodeCatalogRepository
import com.ixdabex.business.catalog.cmp.repository.CatalogBatchRepository
import com.ixdabex.business.catalog.cmp.repository.SellerProductDetailsRepository
import com.ixdabex.business.catalog.cmp.repository.ItemSearchRepository
import com.ixdabex.business.catalog.cmp.repository.CatalogMarkerRepository
import com.ixdabex.business.catalog.cmp.repository.UpdateProductRepository
import com.ixdabex.business.catalog.cmp.repository.CategoryTreeRepository
import com.ixdabex.business.catalog.cmp.repository.CatalogFlowRepository
import com.ixdabex.business.catalog.cmp.repository.CatalogProductDetailsRepository
import com.ixdabex.business.catalog.cmp.repository.CatalogProductListingsRepository
import com.ixdabex.business.catalog.cmp.repository.CatalogProductOffersRepository
import com.ixdabex.business.catalog.cmp.repository.CatalogPdpV2Repository
import com.ixdabex.business.catalog.cmp.repository.CatalogListingsByBarcodeRepository
import com.ixdabex.business.catalog.cmp.repository.CatalogUpdateProductRepository
import com.ixdabex.business.catalog.cmp.repository.CategoryTreeRepositoryImpl
import com.ixdabex.business.catalog.cmp.repository.InStoreOrdersCustomProductRepository
import com.ixdabex.business.catalog.cmp.util.CatalogApiErrorMappingUtil
import com.ixdabex.business.catalog.cmp.vm.CatalogHomeViewModel
import com.ixdabex.business.catalog.cmp.vm.CatalogImageUploadManager
import com.ixdabex.business.catalog.cmp.vm.CatalogImageUploadManagerType
import com.ixdabex.business.catalog.cmp.vm.CatalogHomeScreenViewModel
import com.ixdabex.business.catalog.cmp.vm.changeRequest.CatalogBrowseRequestsTabViewModel
import com.ixdabex.business.catalog.cmp.vm.changeRequest.CatalogBrowseRequestsViewModel
import com.ixdabex.business.catalog.cmp.vm.changeRequest.CatalogRequestHistoryViewModel
import com.ixdabex.business.catalog.cmp.vm.changeRequest.CatalogSearchRequestsViewModel
import com.ixdabex.business.catalog.cmp.vm.creation.CustomCreationViewModel
import com.ixdabex.business.catalog.cmp.vm.creation.SelectProductCategoryViewModel
import com.ixdabex.business.catalog.cmp.vm.listings.CatalogListingSearchViewModel
import com.ixdabex.business.catalog.cmp.vm.listings.CatalogListingViewModel
import com.ixdabex.business.catalog.cmp.vm.listings.SellerCatalogProductListingsTabViewModel
import com.ixdabex.business.catalog.cmp.vm.listings.SellerCatalogProductListingViewModel
import com.ixdabex.business.catalog.cmp.vm.pdp.PDPOfferDetailsViewModel
import com.ixdabex.business.catalog.cmp.vm.pdp.PDPSelectAnOfferViewModel
import com.ixdabex.business.catalog.cmp.vm.pdp.PdpVariantSelector
import com.ixdabex.business.catalog.cmp.vm.pdp.ProductOffersManager
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogEditBatchScreenViewModel
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogSearchListingViewModel
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogSellItemOnlineViewModel
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardHistoryViewModel
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardViewModel
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogViewItemDetailsScreenViewModel
import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel
import com.ixdabex.business.catalog.cmp.vm.scanbarcode.CatalogListingsByBarcodeViewModel
import com.ixdabex.business.catalog.cmp.vm.scanbarcode.ScanBarcodeAndGetResultViewModel
import com.ixdabex.business.catalog.cmp.vm.scanbarcode.ScanBarcodeViewModel
import com.ixdabex.business.catalog.cmp.vm.categoryTree.GlobalItemCategoryTreeViewModel
import com.ixdabex.business.catalog.cmp.vm.categoryTree.ItemCategoryTreeViewModel
import com.ixdabex.business.catalog.cmp.vm.widget.HorizontalListWidgetViewModel
import com.ixdabex.business.cmp.facets.vm.FacetViewModel
import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * Holds the selector in value, fixed at construction, and exposes itself as an (Any?) -> Any? so
 * it can be passed wherever a plain one-argument function is expected. value is never
 * range-checked: 0 and 1 have their own branches, and every other Int, negative ones included,
 * takes the String branch. The object keeps no state besides value, so it can be invoked many
 * times; with value 1, each call runs the whole registration again on the module it receives.
 */
class CatalogDispatchFunction(
    val value: Int
) : (Any?) -> Any? {
    /**
     * The expected type of p1 depends on value: CatalogSubCategoryViewData for 0, a Koin Module
     * for 1, and String for anything else. All three casts target non-null types, so a null p1
     * throws in every branch. A non-null argument of another type throws ClassCastException before
     * any side effect happens.
     */
    override fun invoke(p1: Any?): Any? {
        // The when is used as a statement, so each branch's value is dropped and control always
        // reaches the return at the end of the method.
        when (value) {
            0 -> {
                // The cast result is not kept. This branch only asserts the argument's type and
                // does nothing more when the cast succeeds.
                p1 as CatalogSubCategoryViewData
            }

            1 -> {
                // The module is changed in place: definitions go into its mapping table and, when
                // it was created with createdAtStart, its singletons go into its eager list.
                // Nothing is copied or returned, so the caller keeps working with the same Module
                // object it passed in.
                val module = p1 as Module
                // declareDefinition takes a root-scope Kind.Singleton BeanDefinition plus the
                // module and returns the instance factory wrapping it. That returned object is
                // what goes into eagerInstances and, for the repositories further down, what the
                // extra type keys point at. A null qualifier with the root scope qualifier means a
                // plain unqualified lookup of CatalogAnalytics finds this one shared instance.
                val instanceFactory1 = AnalyticsDefinitionFactory.declareDefinition(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = CatalogAnalytics::class,
                        qualifier = null,
                        definition = CatalogAnalyticsDefinition(),
                        kind = Kind.Singleton,
                        secondaryTypes = emptyList(),
                    ),
                    module
                    )
                // _createdAtStart is the module-wide flag chosen when the module was declared.
                // When it is true, the singleton joins eagerInstances and Koin builds it while
                // starting instead of at first lookup, so an exception inside its definition shows
                // up at startup. When it is false, nothing is queued and creation waits for the
                // first get.
                if (module._createdAtStart) {
                    module.eagerInstances.add(instanceFactory1)
                }
                // CatalogSearchAnalyticsTracker and CatalogAnalyticsTracker, declared further
                // down, are separate primary types. They therefore get separate keys and separate
                // instances, even though both come from tracker-named definitions.
                val instanceFactory2 = AnalyticsDefinitionFactory.declareDefinition(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = CatalogSearchAnalyticsTracker::class,
                        qualifier = null,
                        definition = CatalogAnalyticsTrackerDefinition(),
                        kind = Kind.Singleton,
                        secondaryTypes = emptyList(),
                    ),
                    module
                    )
                if (module._createdAtStart) {
                    module.eagerInstances.add(instanceFactory2)
                }
                // The object passed as definition only supplies how to build the instance; the
                // lookup key comes from primaryType. Here RemoveImageAnalytics is what callers ask
                // for, and AnalyticsEventTrackerFactory is what runs when they do.
                val instanceFactory3 = AnalyticsDefinitionFactory.declareDefinition(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = RemoveImageAnalytics::class,
                        qualifier = null,
                        definition = AnalyticsEventTrackerFactory(),
                        kind = Kind.Singleton,
                        secondaryTypes = emptyList(),
                    ),
                    module
                    )
                if (module._createdAtStart) {
                    module.eagerInstances.add(instanceFactory3)
                }
                // AnalyticsHolder lives in the root scope as a singleton, so every class that
                // injects it receives the same object and shares whatever that object keeps.
                val instanceFactory4 = AnalyticsDefinitionFactory.declareDefinition(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = AnalyticsHolder::class,
                        qualifier = null,
                        definition = AnalyticsSessionTrackerFactory(),
                        kind = Kind.Singleton,
                        secondaryTypes = emptyList(),
                    ),
                    module
                    )
                if (module._createdAtStart) {
                    module.eagerInstances.add(instanceFactory4)
                }
                // secondaryTypes is empty, so PdpLoadingTracker answers only to its own class.
                // Asking Koin for a supertype or interface of it finds nothing unless a binding is
                // written, as the repositories below do.
                val instanceFactory5 = AnalyticsDefinitionFactory.declareDefinition(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = PdpLoadingTracker::class,
                        qualifier = null,
                        definition = AnalyticsScreenTrackerFactory(),
                        kind = Kind.Singleton,
                        secondaryTypes = emptyList(),
                    ),
                    module
                    )
                // The flag is read again after each declaration. It does not change while this
                // branch runs, so every singleton here gets the same eager treatment as if it were
                // checked once.
                if (module._createdAtStart) {
                    module.eagerInstances.add(instanceFactory5)
                }
                // One empty list is shared by the definitions that follow. The binding steps use
                // += on each definition's read-only List property, which builds a new list and
                // reassigns it to that definition alone. This shared list therefore stays empty,
                // and one binding never leaks into the other definitions.
                val secondaryTypes = emptyList<KClass<*>>()
                // From this definition on, each BeanDefinition receives the shared secondaryTypes
                // list instead of a fresh emptyList(). Both are empty, so the registration comes
                // out the same.
                val instanceFactory6 = AnalyticsDefinitionFactory.declareDefinition(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = CatalogAnalyticsTracker::class,
                        qualifier = null,
                        definition = AnalyticsUserTrackerFactory(),
                        kind = Kind.Singleton,
                        secondaryTypes = secondaryTypes,
                    ),
                    module
                    )
                if (module._createdAtStart) {
                    module.eagerInstances.add(instanceFactory6)
                }
                // Each repository from here through the registry implementations follows the same
                // three steps: declare the singleton, queue it when eager, then bind one more type
                // to it. The declared factory is kept in a val because the binding step reads its
                // beanDefinition and stores that same object under the second key.
                val instance6 = AnalyticsDefinitionFactory.declareDefinition(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = CatalogCreateRepository::class,
                        qualifier = null,
                        definition = CatalogCreateRepositoryFactory(),
                        kind = Kind.Singleton,
                        secondaryTypes = secondaryTypes,
                    ),
                    module
                    )
                // The eager check runs before the binding. eagerInstances holds the factory object
                // itself, and the binding later changes only that factory's definition and the
                // mapping table, so the queued entry still refers to the bound factory.
                if (module._createdAtStart) {
                    module.eagerInstances.add(instance6)
                }
                // Binding example: after these steps, get<CatalogListingRepository>() and
                // get<CatalogCreateRepository>() reach the same factory. Both return the one
                // singleton, which CatalogCreateRepositoryFactory creates once.
                val boundType4 = CatalogListingRepository::class
                // The definition is read back from the declared factory rather than rebuilt. This
                // way the secondary type is recorded on the very definition that the factory
                // creates instances from.
                val definition7 = instance6.beanDefinition
                // secondaryTypes is a read-only List held in a var, so += yields a new one-element
                // list assigned to this definition only. The shared empty list that was passed in
                // stays as it was.
                definition7.secondaryTypes += boundType4
                // mapping key of the bound type
                val plusKey4 = indexKey(boundType4, definition7.qualifier, definition7.scopeQualifier)
                // This is a plain map assignment. If an earlier definition in this module already
                // used this key, it is replaced without any check, so the last binding written for
                // a type wins.
                module.mappings[plusKey4] = instance6
                // CatalogCRRepository is declared next and bound to CatalogCRRepositoryContract.
                // Code that depends on the contract then receives this one repository instance.
                val instance7 = AnalyticsDefinitionFactory.declareDefinition(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = CatalogCRRepository::class,
                        qualifier = null,
                        definition = CatalogCRRepositoryFactory(),
                        kind = Kind.Singleton,
                        secondaryTypes = secondaryTypes,
                    ),
                    module
                    )
                if (module._createdAtStart) {
                    module.eagerInstances.add(instance7)
                }
                // The bound key reuses the definition's own qualifier and scope qualifier, here
                // null and the root qualifier. It therefore equals the key that an unqualified
                // root-scope lookup of CatalogCRRepositoryContract computes. Had the definition
                // carried a qualifier, the bound type would resolve only when asked for with that
                // same qualifier.
                val boundType5 = CatalogCRRepositoryContract::class
                val definition8 = instance7.beanDefinition
                definition8.secondaryTypes += boundType5
                val plusKey5 = indexKey(boundType5, definition8.qualifier, definition8.scopeQualifier)
                module.mappings[plusKey5] = instance7
                // CatalogHomeRepository, which also becomes reachable as ItemBrowseRepository once
                // the binding below is written.
                val instance8 = AnalyticsDefinitionFactory.declareDefinition(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = CatalogHomeRepository::class,
                        qualifier = null,
                        definition = CatalogHomeRepositoryFactory(),
                        kind = Kind.Singleton,
                        secondaryTypes = secondaryTypes,
                    ),
                    module
                    )
                if (module._createdAtStart) {
                    module.eagerInstances.add(instance8)
                }
                val boundType6 = ItemBrowseRepository::class
                val definition9 = instance8.beanDefinition
                definition9.secondaryTypes += boundType6
                val plusKey6 = indexKey(boundType6, definition9.qualifier, definition9.scopeQualifier)
                module.mappings[plusKey6] = instance8
                // CatalogProductDetailsRepository is built by
                // CatalogProductDetailsRepositoryDefinition and then bound to
                // SellerProductDetailsRepository, so both types yield one object.
                val instance9 = AnalyticsDefinitionFactory.declareDefinition(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = CatalogProductDetailsRepository::class,
                        qualifier = null,
                        definition = CatalogProductDetailsRepositoryDefinition(),
                        kind = Kind.Singleton,
                        secondaryTypes = secondaryTypes,
                    ),
                    module
                    )
                if (module._createdAtStart) {
                    module.eagerInstances.add(instance9)
                }
                val boundType7 = SellerProductDetailsRepository::class
                val definition10 = instance9.beanDefinition
                definition10.secondaryTypes += boundType7
                val plusKey7 = indexKey(boundType7, definition10.qualifier, definition10.scopeQualifier)
                module.mappings[plusKey7] = instance9
                // CatalogProductListingsRepository, which also answers lookups of
                // ItemSearchRepository after the binding that follows.
                val instance10 = AnalyticsDefinitionFactory.declareDefinition(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = CatalogProductListingsRepository::class,
                        qualifier = null,
                        definition = CatalogProductListingsRepositoryDefinition(),
                        kind = Kind.Singleton,
                        secondaryTypes = secondaryTypes,
                    ),
                    module
                    )
                if (module._createdAtStart) {
                    module.eagerInstances.add(instance10)
                }
                val boundType8 = ItemSearchRepository::class
                val definition11 = instance10.beanDefinition
                definition11.secondaryTypes += boundType8
                val plusKey8 = indexKey(boundType8, definition11.qualifier, definition11.scopeQualifier)
                module.mappings[plusKey8] = instance10
                // CatalogProductOffersRepository. The binding after it makes
                // CatalogMarkerRepository resolve to the same object.
                val instance11 = AnalyticsDefinitionFactory.declareDefinition(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = CatalogProductOffersRepository::class,
                        qualifier = null,
                        definition = CatalogProductOffersRepositoryDefinition(),
                        kind = Kind.Singleton,
                        secondaryTypes = secondaryTypes,
                    ),
                    module
                    )
                if (module._createdAtStart) {
                    module.eagerInstances.add(instance11)
                }
                val boundType9 = CatalogMarkerRepository::class
                val definition12 = instance11.beanDefinition
                definition12.secondaryTypes += boundType9
                val plusKey9 = indexKey(boundType9, definition12.qualifier, definition12.scopeQualifier)
                module.mappings[plusKey9] = instance11
                // CatalogUpdateProductRepository, which is exposed through UpdateProductRepository
                // as well.
                val instance12 = AnalyticsDefinitionFactory.declareDefinition(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = CatalogUpdateProductRepository::class,
                        qualifier = null,
                        definition = CatalogUpdateProductRepositoryDefinition(),
                        kind = Kind.Singleton,
                        secondaryTypes = secondaryTypes,
                    ),
                    module
                    )
                if (module._createdAtStart) {
                    module.eagerInstances.add(instance12)
                }
                val boundType10 = UpdateProductRepository::class
                val definition13 = instance12.beanDefinition
                definition13.secondaryTypes += boundType10
                val plusKey10 = indexKey(boundType10, definition13.qualifier, definition13.scopeQualifier)
                module.mappings[plusKey10] = instance12
                // Here the implementation class is the primary type and the interface is the bound
                // one, the reverse of the repositories above. Callers can ask for either type, and
                // both keys lead to one instance.
                val instance13 = AnalyticsDefinitionFactory.declareDefinition(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = CategoryTreeRepositoryImpl::class,
                        qualifier = null,
                        definition = CategoryTreeRepositoryDefinition(),
                        kind = Kind.Singleton,
                        secondaryTypes = secondaryTypes,
                    ),
                    module
                    )
                // The Impl factory is queued for eager creation here. The bound
                // CategoryTreeRepository key points at that same factory, so an instance built at
                // startup also serves later lookups through the interface.
                if (module._createdAtStart) {
                    module.eagerInstances.add(instance13)
                }
                // CategoryTreeRepository resolves to the same instance as CategoryTreeRepositoryImpl.
                val boundType11 = CategoryTreeRepository::class
                val definition14 = instance13.beanDefinition
                definition14.secondaryTypes += boundType11
                val plusKey11 = indexKey(boundType11, definition14.qualifier, definition14.scopeQualifier)
                module.mappings[plusKey11] = instance13
                // CatalogPdpV2Repository, bound below to CatalogBatchRepository, so both types
                // share one instance.
                val instance14 = AnalyticsDefinitionFactory.declareDefinition(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = CatalogPdpV2Repository::class,
                        qualifier = null,
                        definition = CatalogPdpV2RepositoryDefinition(),
                        kind = Kind.Singleton,
                        secondaryTypes = secondaryTypes,
                    ),
                    module
                    )
                if (module._createdAtStart) {
                    module.eagerInstances.add(instance14)
                }
                val boundType12 = CatalogBatchRepository::class
                val definition15 = instance14.beanDefinition
                definition15.secondaryTypes += boundType12
                val plusKey12 = indexKey(boundType12, definition15.qualifier, definition15.scopeQualifier)
                module.mappings[plusKey12] = instance14
                // CatalogListingsByBarcodeRepository, bound below to BarcodeCatalogRepository, so
                // both types share one instance.
                val instance15 = AnalyticsDefinitionFactory.declareDefinition(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = CatalogListingsByBarcodeRepository::class,
                        qualifier = null,
                        definition = CatalogListingsByBarcodeRepositoryDefinition(),
                        kind = Kind.Singleton,
                        secondaryTypes = secondaryTypes,
                    ),
                    module
                    )
                if (module._createdAtStart) {
                    module.eagerInstances.add(instance15)
                }
                val boundType13 = BarcodeCatalogRepository::class
                val definition16 = instance15.beanDefinition
                definition16.secondaryTypes += boundType13
                val plusKey13 = indexKey(boundType13, definition16.qualifier, definition16.scopeQualifier)
                module.mappings[plusKey13] = instance15
                // InStoreOrdersCustomProductRepository, bound below to CatalogFlowRepository, so
                // both types share one instance.
                val instance16 = AnalyticsDefinitionFactory.declareDefinition(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = InStoreOrdersCustomProductRepository::class,
                        qualifier = null,
                        definition = InStoreOrdersCustomProductRepositoryDefinition(),
                        kind = Kind.Singleton,
                        secondaryTypes = secondaryTypes,
                    ),
                    module
                    )
                if (module._createdAtStart) {
                    module.eagerInstances.add(instance16)
                }
                val boundType14 = CatalogFlowRepository::class
                val definition17 = instance16.beanDefinition
                definition17.secondaryTypes += boundType14
                val plusKey14 = indexKey(boundType14, definition17.qualifier, definition17.scopeQualifier)
                module.mappings[plusKey14] = instance16
                // This registry and two later ones put the Impl class as the primary type and bind
                // its interface afterwards. Injecting ItemUpdateLogRegistry,
                // ItemStockUpdateRegistry or OfferRequestRegistry therefore yields the matching
                // Impl singleton.
                val instance17 = AnalyticsDefinitionFactory.declareDefinition(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = ItemUpdateLogRegistryImpl::class,
                        qualifier = null,
                        definition = CatalogUpdateItemActionDefinition(),
                        kind = Kind.Singleton,
                        secondaryTypes = secondaryTypes,
                    ),
                    module
                    )
                if (module._createdAtStart) {
                    module.eagerInstances.add(instance17)
                }
                val boundType15 = ItemUpdateLogRegistry::class
                val definition18 = instance17.beanDefinition
                definition18.secondaryTypes += boundType15
                val plusKey15 = indexKey(boundType15, definition18.qualifier, definition18.scopeQualifier)
                module.mappings[plusKey15] = instance17
                // ItemStockUpdateRegistryImpl is built by CatalogUpdateItemEffectDefinition. It is
                // reached either by its own class or, after the binding below, by
                // ItemStockUpdateRegistry.
                val instance18 = AnalyticsDefinitionFactory.declareDefinition(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = ItemStockUpdateRegistryImpl::class,
                        qualifier = null,
                        definition = CatalogUpdateItemEffectDefinition(),
                        kind = Kind.Singleton,
                        secondaryTypes = secondaryTypes,
                    ),
                    module
                    )
                if (module._createdAtStart) {
                    module.eagerInstances.add(instance18)
                }
                val boundType16 = ItemStockUpdateRegistry::class
                val definition19 = instance18.beanDefinition
                definition19.secondaryTypes += boundType16
                val plusKey16 = indexKey(boundType16, definition19.qualifier, definition19.scopeQualifier)
                module.mappings[plusKey16] = instance18
                // Paging sources are declared with Kind.Singleton, so one object per paging-source
                // type is shared across the root scope and handed out on every get. None of the
                // next five definitions is bound to a second type.
                val factoryInstance1 = AnalyticsDefinitionFactory.declareDefinition(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = CatalogItemPagingSource::class,
                        qualifier = null,
                        definition = CatalogItemPagingSourceDefinition(),
                        kind = Kind.Singleton,
                        secondaryTypes = secondaryTypes,
                    ),
                    module
                    )
                // When the module is eager, this shared paging source is built at startup, before
                // any caller has asked for it.
                if (module._createdAtStart) {
                    module.eagerInstances.add(factoryInstance1)
                }
                val factoryInstance2 = AnalyticsDefinitionFactory.declareDefinition(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = CatalogListingsByBarcodePagingSource::class,
                        qualifier = null,
                        definition = CatalogListingsByBarcodePagingSourceDefinition(),
                        kind = Kind.Singleton,
                        secondaryTypes = secondaryTypes,
                    ),
                    module
                    )
                if (module._createdAtStart) {
                    module.eagerInstances.add(factoryInstance2)
                }
                val factoryInstance3 = AnalyticsDefinitionFactory.declareDefinition(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = CatalogCRPagingSource::class,
                        qualifier = null,
                        definition = CatalogCRPagingSourceDefinition(),
                        kind = Kind.Singleton,
                        secondaryTypes = secondaryTypes,
                    ),
                    module
                    )
                if (module._createdAtStart) {
                    module.eagerInstances.add(factoryInstance3)
                }
                // PdpVariantSelector gets its instance from CatalogPdpViewModelDefinition. As
                // elsewhere, the requested type comes from primaryType, not from the definition's
                // class.
                val factoryInstance4 = AnalyticsDefinitionFactory.declareDefinition(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = PdpVariantSelector::class,
                        qualifier = null,
                        definition = CatalogPdpViewModelDefinition(),
                        kind = Kind.Singleton,
                        secondaryTypes = secondaryTypes,
                    ),
                    module
                    )
                if (module._createdAtStart) {
                    module.eagerInstances.add(factoryInstance4)
                }
                // ProductOffersManager is a shared singleton as well, so every injection point
                // receives the same instance.
                val factoryInstance5 = AnalyticsDefinitionFactory.declareDefinition(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = ProductOffersManager::class,
                        qualifier = null,
                        definition = ProductOffersManagerDefinition(),
                        kind = Kind.Singleton,
                        secondaryTypes = secondaryTypes,
                    ),
                    module
                )
                if (module._createdAtStart) {
                    module.eagerInstances.add(factoryInstance5)
                }
                // OfferRequestRegistryImpl follows the registry pattern above. The binding to
                // OfferRequestRegistry after it uses the same read-back and map-write steps.
                val instance19 = AnalyticsDefinitionFactory.declareDefinition(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = OfferRequestRegistryImpl::class,
                        qualifier = null,
                        definition = CatalogUpdateItemStateDefinition(),
                        kind = Kind.Singleton,
                        secondaryTypes = secondaryTypes,
                    ),
                    module
                )
                if (module._createdAtStart) {
                    module.eagerInstances.add(instance19)
                }
                val boundType17 = OfferRequestRegistry::class
                val definition20 = instance19.beanDefinition
                definition20.secondaryTypes += boundType17
                val plusKey17 = indexKey(boundType17, definition20.qualifier, definition20.scopeQualifier)
                module.mappings[plusKey17] = instance19
                // CatalogApiErrorMappingUtil is registered as one unqualified root-scope instance
                // with no extra bound type.
                val factoryInstance7 = AnalyticsDefinitionFactory.declareDefinition(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = CatalogApiErrorMappingUtil::class,
                        qualifier = null,
                        definition = CatalogApiErrorMappingUtilDefinition(),
                        kind = Kind.Singleton,
                        secondaryTypes = secondaryTypes,
                    ),
                    module
                )
                if (module._createdAtStart) {
                    module.eagerInstances.add(factoryInstance7)
                }
                // upload managers are told apart by a qualifier built from their type
                val barcodeScanViewModelDefinition = named(CatalogImageUploadManagerType.PRODUCT_IMAGES)
                // For the PRODUCT_IMAGES upload manager, the qualifier and definition object are
                // built first and then passed into an explicit BeanDefinition, because this
                // registration needs a non-null qualifier.
                val barcodeScanViewModelFactory = CatalogSingleFactory(0)
                // Held in a var so the STOCK_IMAGES registration below can reuse the variable.
                // Reassigning it afterwards does not affect this definition, which
                // declareDefinition has already received.
                var analyticsViewModelDefinition = BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = CatalogImageUploadManager::class,
                    qualifier = barcodeScanViewModelDefinition,
                    definition = barcodeScanViewModelFactory,
                    kind = Kind.Singleton,
                    secondaryTypes = secondaryTypes,
                )
                // The key combines CatalogImageUploadManager with the PRODUCT_IMAGES qualifier, so
                // only a lookup that passes that same qualifier reaches this instance.
                val factoryInstance13 = AnalyticsDefinitionFactory.declareDefinition(
                    analyticsViewModelDefinition,
                    module
                )
                // Qualified singletons are queued for eager creation by the same rule as the
                // unqualified ones.
                if (module._createdAtStart) {
                    module.eagerInstances.add(factoryInstance13)
                }
                // This manager has the same primary type as the previous one but a different
                // qualifier, so the two keys differ and both singletons coexist. An unqualified
                // get of CatalogImageUploadManager matches neither key. Giving both managers the
                // same qualifier would make them compete for one key.
                val barcodeScanViewModelKotlinClass = named(CatalogImageUploadManagerType.STOCK_IMAGES)
                // Unlike the first manager, this one is built by StockImagesUploadManagerFactory.
                val viewModelDefinition = StockImagesUploadManagerFactory()
                analyticsViewModelDefinition = BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = CatalogImageUploadManager::class,
                    qualifier = barcodeScanViewModelKotlinClass,
                    definition = viewModelDefinition,
                    kind = Kind.Singleton,
                    secondaryTypes = secondaryTypes,
                )
                val factoryInstance15 = AnalyticsDefinitionFactory.declareDefinition(
                    analyticsViewModelDefinition,
                    module
                )
                if (module._createdAtStart) {
                    module.eagerInstances.add(factoryInstance15)
                }
                // The view model registrations start here. Each one is a FactoryInstanceFactory
                // over a Kind.Factory definition, so every get produces a new instance. The
                // definition object created on a line like this is made once and called again for
                // each new instance.
                val factory = CatalogHomeScreenViewModelFactory()
                // Factories are constructed directly rather than through declareDefinition, and
                // none is added to eagerInstances, so _createdAtStart never applies to them.
                val viewModelFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = CatalogHomeScreenViewModel::class,
                        qualifier = null,
                        definition = factory,
                        kind = Kind.Factory,
                        secondaryTypes = secondaryTypes,
                    )
                )
                // indexPrimaryType writes the lookup key for the factory's primary type; without
                // this call the factory would exist, but no lookup could reach it. No view model
                // gets a second bound type, so each one resolves only under its own class.
                module.indexPrimaryType(viewModelFactory)
                // CatalogHomeViewModel is produced by CatalogRequestViewModelFactory. The type
                // registered is the primaryType set below.
                val anyFactory = CatalogRequestViewModelFactory()
                val value1 =
                    FactoryInstanceFactory(
                        BeanDefinition(
                            scopeQualifier = ScopeRegistry.rootScopeQualifier,
                            primaryType = CatalogHomeViewModel::class,
                            qualifier = null,
                            definition = anyFactory,
                            kind = Kind.Factory,
                            secondaryTypes = emptyList(),
                        )
                )
                module.indexPrimaryType(value1)
                // Because this is a factory, two callers asking for HorizontalListWidgetViewModel
                // get two independent instances.
                val hListFactory = HorizontalListWidgetViewModelFactory()
                val value2 = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = HorizontalListWidgetViewModel::class,
                        qualifier = null,
                        definition = hListFactory,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                        )
                )
                module.indexPrimaryType(value2)
                // FacetViewModel sits in a package outside the catalog view models but is
                // registered in this same module, under the same unqualified factory rule.
                val facetViewModelFactory = FacetViewModelFactory()
                val value3 = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = FacetViewModel::class,
                        qualifier = null,
                        definition = facetViewModelFactory,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                        )
                )
                module.indexPrimaryType(value3)
                // ItemCategoryTreeViewModel and GlobalItemCategoryTreeViewModel, registered next,
                // are separate primary types, each with its own factory and key.
                val categoryTreeViewModelFactory = CategoryTreeViewModelFactory()
                val value4 = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = ItemCategoryTreeViewModel::class,
                        qualifier = null,
                        definition = categoryTreeViewModelFactory,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                        )
                )
                module.indexPrimaryType(value4)
                val categoryTreeSecondaryViewModelFactory = CategoryTreeSecondaryViewModelFactory()
                val value5 = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = GlobalItemCategoryTreeViewModel::class,
                        qualifier = null,
                        definition = categoryTreeSecondaryViewModelFactory,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                        )
                )
                module.indexPrimaryType(value5)
                // CatalogListingViewModel through CatalogListingSearchViewModel are the listing
                // view models. Each one is a new instance per get and is reachable only by its own
                // class.
                val catalogListingViewModelFactory = CatalogListingViewModelFactory()
                val local15 = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = CatalogListingViewModel::class,
                        qualifier = null,
                        definition = catalogListingViewModelFactory,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList(),
                        )
                )
                module.indexPrimaryType(local15)
                // SellerCatalogProductListingsTabViewModel and
                // SellerCatalogProductListingViewModel, registered just after it, have distinct
                // keys, so neither resolves for the other.
                val value6 = SellerCatalogProductListingsTabViewModelDefinition()
                val value7 = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = SellerCatalogProductListingsTabViewModel::class,
                        qualifier = null,
                        definition = value6,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList(),
                        )
                )
                module.indexPrimaryType(value7)
                // SellerCatalogProductListingViewModel is built by
                // CatalogListingsViewModelDefinition.
                val value9 = CatalogListingsViewModelDefinition()
                val value10 = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = SellerCatalogProductListingViewModel::class,
                        qualifier = null,
                        definition = value9,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList(),
                        )
                )
                module.indexPrimaryType(value10)
                val value12 = CatalogListingSearchViewModelDefinition()
                val value13 = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = CatalogListingSearchViewModel::class,
                        qualifier = null,
                        definition = value12,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList(),
                        )
                )
                module.indexPrimaryType(value13)
                // ScanBarcodeViewModel, CatalogListingsByBarcodeViewModel and
                // ScanBarcodeAndGetResultViewModel each get their own factory and key.
                val value15 = ScanBarcodeViewModelDefinition()
                val value16 = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = ScanBarcodeViewModel::class,
                        qualifier = null,
                        definition = value15,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                        )
                )
                module.indexPrimaryType(value16)
                val value18 = CatalogListingsByBarcodeViewModelDefinition()
                val value19 = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = CatalogListingsByBarcodeViewModel::class,
                        qualifier = null,
                        definition = value18,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                        )
                )
                module.indexPrimaryType(value19)
                // ScanBarcodeAndGetResultViewModel is built by BarcodeScanViewModelDefinition.
                val value21 = BarcodeScanViewModelDefinition()
                val value22 = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = ScanBarcodeAndGetResultViewModel::class,
                        qualifier = null,
                        definition = value21,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                        )
                )
                module.indexPrimaryType(value22)
                // CustomCreationViewModel, with SelectProductCategoryViewModel registered next
                // from CatalogCreationViewModelDefinition.
                val value24 = CustomCreationViewModelFactory()
                val value25 = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = CustomCreationViewModel::class,
                        qualifier = null,
                        definition = value24,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                        )
                )
                module.indexPrimaryType(value25)
                val value27 = CatalogCreationViewModelDefinition()
                val value28 = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = SelectProductCategoryViewModel::class,
                        qualifier = null,
                        definition = value27,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                        )
                )
                module.indexPrimaryType(value28)
                // PDPSelectAnOfferViewModel and PDPOfferDetailsViewModel, which follows it, are
                // separate factories, so each lookup builds a fresh view model of that one type.
                val value30 = PDPSelectAnOfferViewModelDefinition()
                val value31 = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = PDPSelectAnOfferViewModel::class,
                        qualifier = null,
                        definition = value30,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList(),
                        )
                )
                module.indexPrimaryType(value31)
                val value33 = PDPOfferDetailsViewModelDefinition()
                val value34 = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = PDPOfferDetailsViewModel::class,
                        qualifier = null,
                        definition = value33,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList(),
                        )
                )
                module.indexPrimaryType(value34)
                // The four view models from the changeRequest package get four separate factories
                // and four keys, one per type.
                val value36 = CatalogBrowseRequestsTabViewModelDefinition()
                val factoryInstance47 = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = CatalogBrowseRequestsTabViewModel::class,
                        qualifier = null,
                        definition = value36,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList(),
                        )
                )
                module.indexPrimaryType(factoryInstance47)
                val value37 = CatalogBrowseRequestsViewModelFactory()
                val definition48 = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = CatalogBrowseRequestsViewModel::class,
                        qualifier = null,
                        definition = value37,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList(),
                        )
                )
                module.indexPrimaryType(definition48)
                // CatalogRequestHistoryViewModel is built by CatalogChangeRequestViewModelFactory,
                // and CatalogSearchRequestsViewModel, registered next, by
                // CatalogChangeRequestAltViewModelFactory.
                val value39 = CatalogChangeRequestViewModelFactory()
                val value40 = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = CatalogRequestHistoryViewModel::class,
                        qualifier = null,
                        definition = value39,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                        )
                )
                module.indexPrimaryType(value40)
                val value42 = CatalogChangeRequestAltViewModelFactory()
                val value43 = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = CatalogSearchRequestsViewModel::class,
                        qualifier = null,
                        definition = value42,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                        )
                )
                module.indexPrimaryType(value43)
                val value44 = CatalogViewItemDetailsScreenViewModelFactory()
                val value45 = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = CatalogViewItemDetailsScreenViewModel::class,
                        qualifier = null,
                        definition = value44,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                        )
                )
                module.indexPrimaryType(value45)
                // The Int given to this factory is fixed here at registration and is the same for
                // every PDPV2ViewModel it builds.
                val value47 = PdpV2ViewModelFactory(0)
                val value48 = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = PDPV2ViewModel::class,
                        qualifier = null,
                        definition = value47,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                        )
                )
                module.indexPrimaryType(value48)
                // StockInwardViewModelFactory receives its own fixed Int. Like the other
                // definition objects, it is created once when this branch runs.
                val value50 = StockInwardViewModelFactory(1)
                val value51 = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = CatalogStockInwardViewModel::class,
                        qualifier = null,
                        definition = value50,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                        )
                )
                module.indexPrimaryType(value51)
                val value53 = CatalogEditBatchScreenViewModelFactory()
                val value54 = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = CatalogEditBatchScreenViewModel::class,
                        qualifier = null,
                        definition = value53,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                        )
                )
                module.indexPrimaryType(value54)
                // CatalogStockInwardHistoryViewModel instances all come from this one
                // CatalogStockInwardHistoryFactory object and the Int it was given here.
                val value56 = CatalogStockInwardHistoryFactory(0)
                val value57 = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = CatalogStockInwardHistoryViewModel::class,
                        qualifier = null,
                        definition = value56,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                        )
                )
                module.indexPrimaryType(value57)
                // CatalogSellItemOnlineViewModel and CatalogSearchListingViewModel are the last
                // two factories in this branch.
                val value59 = CatalogSellItemOnlineViewModelFactory()
                val value60 = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = CatalogSellItemOnlineViewModel::class,
                        qualifier = null,
                        definition = value59,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                        )
                )
                module.indexPrimaryType(value60)
                val value62 = CatalogSearchListingViewModelFactory()
                val value63 = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = ScopeRegistry.rootScopeQualifier,
                        primaryType = CatalogSearchListingViewModel::class,
                        qualifier = null,
                        definition = value62,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                        )
                )
                // After this final index, the branch ends and the module holds every definition
                // declared above; later lookups depend on the module being loaded by whoever
                // called invoke.
                module.indexPrimaryType(value63)
            }

            else -> {
                // Any value besides 0 and 1, negatives included, lands here. As in case 0, the
                // cast result is discarded, so the branch only checks that p1 is a String.
                p1 as String
            }
        }
        // Unit is returned after every branch, including the registration branch. The Any? result
        // is therefore always Unit whenever no cast has thrown.
        return Unit
    }
}
