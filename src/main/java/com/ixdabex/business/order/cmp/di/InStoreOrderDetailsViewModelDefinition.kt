/*
 * Builds InStoreOrderDetailsViewModel from the order lookup, the order API, the printer, the text
 * copier, the toast notifier, the config store, a Json instance, a logger and both analytics
 * layers.
 */
package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.order.cmp.analytics.InStoreOrderAnalytics
import com.ixdabex.business.order.cmp.config.InStoreOrdersConfigStore
import com.ixdabex.business.order.cmp.repository.instore.InStoreOrderApi
import com.ixdabex.business.order.cmp.repository.instore.InStoreOrderLookup
import com.ixdabex.business.order.cmp.util.TextCopier
import com.ixdabex.business.order.cmp.vm.instore.InStoreOrderDetailsViewModel
import com.ixdabex.business.printer.contract.cmp.PrinterContract
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.serialization.json.Json
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class InStoreOrderDetailsViewModelDefinition : Function2<Scope, ParametersHolder, InStoreOrderDetailsViewModel> {

    /**
     * Several parameter names differ from their types: InStoreOrderLookup is passed as
     * orderDetailsRepository, InStoreOrderApi as returnRepository, TextCopier as orderUtil,
     * ToastNotifier as toastManager and PrinterContract as printerManager. This model takes
     * ToastNotifier, while the create-order model takes ToastPublisher. Json comes from the
     * container, so serialization follows whatever that binding sets up.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): InStoreOrderDetailsViewModel = InStoreOrderDetailsViewModel(
        analyticsContract = p1.get<AnalyticsContract>(),
        taskManager = p1.get<TaskManager>(),
        orderDetailsRepository = p1.get<InStoreOrderLookup>(),
        toastManager = p1.get<ToastNotifier>(),
        returnRepository = p1.get<InStoreOrderApi>(),
        orderUtil = p1.get<TextCopier>(),
        printerManager = p1.get<PrinterContract>(),
        configStore = p1.get<InStoreOrdersConfigStore>(),
        json = p1.get<Json>(),
        logger = p1.get<Logger>(),
        analytics = p1.get<InStoreOrderAnalytics>()
    )
}
