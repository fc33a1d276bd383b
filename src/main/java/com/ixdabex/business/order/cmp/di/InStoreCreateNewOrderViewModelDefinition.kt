/*
 * Builds InStoreCreateNewOrderViewModel. It draws on the in-store order and product APIs, the
 * printer and product-add contracts, toasts, the current fulfilment centre, core preferences and
 * the in-store orders config store.
 */
package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.catalog.contract.cmp.ProductAddContract
import com.ixdabex.business.designsystem.toast.ToastPublisher
import com.ixdabex.business.order.cmp.analytics.InStoreOrderAnalytics
import com.ixdabex.business.order.cmp.config.InStoreOrdersConfigStore
import com.ixdabex.business.order.cmp.repository.instore.InStoreOrderApi
import com.ixdabex.business.order.cmp.repository.instore.InStoreProductApi
import com.ixdabex.business.order.cmp.vm.instore.InStoreCreateNewOrderViewModel
import com.ixdabex.business.printer.contract.cmp.PrinterContract
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class InStoreCreateNewOrderViewModelDefinition : Function2<Scope, ParametersHolder, InStoreCreateNewOrderViewModel> {

    /**
     * Analytics reaches the model two ways: the raw AnalyticsContract as analyticsManager, and the
     * InStoreOrderAnalytics wrapper, which this module builds from that same contract type. Named
     * arguments tie each binding to its parameter name. Argument order can change freely, but a
     * rename of a constructor parameter must be made here as well.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): InStoreCreateNewOrderViewModel = InStoreCreateNewOrderViewModel(
        analyticsManager = p1.get<AnalyticsContract>(),
        taskManager = p1.get<TaskManager>(),
        inStoreOrderApi = p1.get<InStoreOrderApi>(),
        inStoreProductApi = p1.get<InStoreProductApi>(),
        toastPublisher = p1.get<ToastPublisher>(),
        currentFulfilmentCentreDataStore = p1.get<CurrentFulfilmentCentreDataStore>(),
        coreLocalStorage = p1.get<CorePreferenceStore>(),
        printerContract = p1.get<PrinterContract>(),
        productAddContract = p1.get<ProductAddContract>(),
        inStoreAnalytics = p1.get<InStoreOrderAnalytics>(),
        inStoreOrdersConfigStore = p1.get<InStoreOrdersConfigStore>()
    )
}
