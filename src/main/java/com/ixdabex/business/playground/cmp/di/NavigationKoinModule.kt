/*
 * Declares a Koin module that builds NotificationPlaygroundViewModel through Koin's viewModel
 * definition, fetching each of its seven constructor arguments by type from the graph. Only
 * AnalyticsRepository is defined in these files, by AnalyticsKoinModule; Context,
 * NotificationSender, ToastNotifier, NotificationAnalytics, NotificationChannelIds and
 * ConnectivityChecker must come from other loaded modules, or resolution fails when the view model
 * is requested.
 */
package com.ixdabex.business.playground.cmp.di

import android.content.Context
import com.ixdabex.business.crm.analytics.NotificationAnalytics
import com.ixdabex.business.crm.channel.pushnotification.core.NotificationChannelIds
import com.ixdabex.business.crm.channel.pushnotification.core.NotificationSender
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.playground.cmp.ConnectivityChecker
import com.ixdabex.business.playground.cmp.analytics.AnalyticsRepository
import com.ixdabex.business.playground.cmp.vm.NotificationPlaygroundViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

object NavigationKoinModule {
    private val navigationModule = module {
        viewModel {
            // Explicit type arguments on each get tie every position to one type, so reordering
            // the constructor's parameters without updating this list breaks the build.
            NotificationPlaygroundViewModel(
                get<Context>(),
                get<NotificationSender>(),
                get<AnalyticsRepository>(),
                get<ToastNotifier>(),
                get<NotificationAnalytics>(),
                get<NotificationChannelIds>(),
                get<ConnectivityChecker>(),
            )
        }
    }

    val module: Module = navigationModule
}
