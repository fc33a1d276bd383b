/*
 * Koin module that wires the widget framework: three view models built by viewModel factories and
 * one singleton analytics holder, each resolving constructor arguments with get().
 */
package com.ixdabex.business.widgetframework.cmp.di

import com.ixdabex.business.widgetframework.cmp.analytics.WidgetAnalyticsHolder
import com.ixdabex.business.widgetframework.cmp.vm.WidgetFrameworkViewModel
import com.ixdabex.business.widgetframework.cmp.vm.carousel.CarouselViewModel
import com.ixdabex.business.widgetframework.cmp.vm.grid.GridViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

object WidgetFrameworkModule {
    val module = module {
        // Each get() resolves when the view model is created, so a missing definition fails then,
        // not when the module loads.
        viewModel {
            WidgetFrameworkViewModel(
                requestApi = get(), taskManager = get(), logger = get(), json = get()
            )
        }
        viewModel {
            GridViewModel(
                analytics = get(),
                json = get(),
            )
        }
        viewModel {
            CarouselViewModel(
                analytics = get(),
                json = get(),
            )
        }
        single {
            WidgetAnalyticsHolder(
                analyticsTracker = get(),
            )
        }
    }
}
