/*
 * Performs one of five actions picked by the index fixed at construction, casting the single
 * argument to the type that index expects. Index 1 gives a navigation argument an empty-string
 * default, index 2 fills a Koin module with the compose app's definitions, indexes 0 and 3 only
 * cast their argument, and any other index returns the last character of a regex match; every
 * other branch returns Unit.
 */
package com.ixdabex.business.catalog.cmp.actions

import androidx.navigation.NavArgumentBuilder
import com.ixdabex.business.chimera.kmp.publicapi.ChimeraApiClient
import com.ixdabex.business.cmp.chimera.ChimeraClientConfigurationProvider
import com.ixdabex.business.cmp.di.CmpDefinitionDispatcher
import com.ixdabex.business.cmp.events.network.NetworkAnalyticsTracker
import com.ixdabex.business.cmp.events.network.NetworkEventTracker
import com.ixdabex.business.cmp.toast.ToastConsumer
import com.ixdabex.business.cmp.vm.RootComposeViewViewModel
import com.ixdabex.business.designsystem.component.orderitem.OrderItem
import com.ixdabex.business.designsystem.toast.ToastChannel
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.designsystem.toast.ToastPublisher
import com.ixdabex.business.fileupload.Uploader
import com.ixdabex.business.utility.logger.AndroidLogger
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.logger.NoOpLogger
import com.ixdabex.business.utility.logger.remote.CrashlyticsErrorReporter
import com.ixdabex.business.utility.logger.remote.RemoteErrorReporter
import com.ixdabex.business.utility.taskmanager.CoroutineTaskManager
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.pincode.core.kmm.session.UserSessionHandler
import com.ixdabex.pincode.core.kmm.session.UserSessionHandlerImpl
import com.ixdabex.pincode.core.kmm.variant.AppVariant
import com.ixdabex.pincode.core.kmm.variant.BuildType
import kotlinx.serialization.json.Json
import org.koin.core.module.Module
import org.koin.dsl.bind

class DiModuleInitializer(private val index: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                val isRefreshing = p1 as Boolean
            }
            1 -> {
                val builder = p1 as NavArgumentBuilder
                builder.defaultValue = ""
            }
            2 -> {
                // Shared singletons of the compose app; the view model is created per request
                val module = p1 as Module
                module.single<ToastChannel> { ToastChannel() }
                // Koin resolves each get() by parameter type when the singleton is first
                // requested, so those types must be defined in a loaded module.
                module.single<Uploader> { Uploader(get(), get(), get()) }
                // bind makes this one ToastPublisher instance also resolvable as a ToastNotifier;
                // the same pattern exposes the session handler, the Chimera client, the task
                // manager and the network tracker under their interfaces.
                module.single<ToastPublisher> { ToastPublisher(get()) } bind ToastNotifier::class
                module.single<UserSessionHandlerImpl> { UserSessionHandlerImpl(get()) } bind UserSessionHandler::class
                module.single<ToastConsumer> { ToastConsumer(get()) }
                module.single<ChimeraClientConfigurationProvider> { ChimeraClientConfigurationProvider(get(), get(), get()) } bind ChimeraApiClient::class
                module.single<CoroutineTaskManager> { CoroutineTaskManager() } bind TaskManager::class
                module.single<NetworkAnalyticsTracker> { NetworkAnalyticsTracker(get()) } bind NetworkEventTracker::class
                // The definition dispatcher with index 0 builds the Json singleton from the scope
                // and the definition parameters, and the result is cast, so a non-Json value fails
                // on first resolution.
                module.single<Json> { CmpDefinitionDispatcher(0)(this, it) as Json }
                // Debug builds log to the device, other builds use the no-op logger
                if (AppVariant.buildType == BuildType.DEBUG) {
                    module.single<AndroidLogger> { AndroidLogger() } bind Logger::class
                } else {
                    module.single<NoOpLogger> { NoOpLogger() } bind Logger::class
                }
                module.single<CrashlyticsErrorReporter> { CrashlyticsErrorReporter() } bind RemoteErrorReporter::class
                module.factory<RootComposeViewViewModel> {
                    // All eleven constructor arguments are resolved again for each new view model.
                    RootComposeViewViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
                }
            }
            3 -> {
                val item = p1 as OrderItem.Created
            }
            // An escaped character of an auth header value: the escape is dropped.
            else -> return (p1 as MatchResult).value.takeLast(1)
        }
        return Unit
    }
}
