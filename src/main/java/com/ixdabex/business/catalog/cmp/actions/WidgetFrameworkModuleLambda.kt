/*
 * Handles one argument according to caseIndex. Case 0 only casts it, and case 1 sets an empty
 * default on a navigation argument. Any other index registers the widget framework's definitions
 * in the given Koin module.
 */
package com.ixdabex.business.catalog.cmp.actions

import androidx.navigation.NavArgumentBuilder
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.widgetframework.cmp.analytics.WidgetAnalyticsHolder
import com.ixdabex.business.widgetframework.cmp.vm.WidgetFrameworkViewModel
import com.ixdabex.business.widgetframework.cmp.vm.carousel.CarouselViewModel
import com.ixdabex.business.widgetframework.cmp.vm.grid.GridViewModel
import org.koin.core.module.Module

/**
 * Single-argument callback: no-op item click, nav argument default, or the
 * widget framework's Koin module definitions.
 */
class WidgetFrameworkModuleLambda(val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (caseIndex) {
        0 -> { arg as CatalogItemRenderData; Unit }
        1 -> { (arg as NavArgumentBuilder).defaultValue = ""; Unit }
        else -> { val m = arg as Module
            // single keeps one WidgetAnalyticsHolder per Koin container, while the three view
            // models are factories built anew on each request. Each get() resolves a dependency
            // from the container when that instance is created.
            m.single<WidgetAnalyticsHolder> { WidgetAnalyticsHolder(analyticsTracker = get()) }
            m.factory<WidgetFrameworkViewModel> { WidgetFrameworkViewModel(requestApi = get(), taskManager = get(), logger = get(), json = get()) }
            m.factory<GridViewModel> { GridViewModel(analytics = get(), json = get()) }
            m.factory<CarouselViewModel> { CarouselViewModel(analytics = get(), json = get()) }
            Unit
        }
    }
}
