package com.ixdabex.business.catalog.cmp.actions

import androidx.navigation.NavArgumentBuilder
import com.ixdabex.business.chimera.kmp.publicapi.ChimeraApiClient
import com.ixdabex.business.cmp.chimera.ChimeraClientConfigurationProvider
import com.ixdabex.business.cmp.di.CmpDefinitionDispatcher
import com.ixdabex.business.cmp.di.CmpModule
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
import com.ixdabex.business.utility.logger.LoggerApi
import com.ixdabex.business.utility.logger.NoOpLogger
import com.ixdabex.business.utility.logger.remote.CrashlyticsErrorReporter
import com.ixdabex.business.utility.logger.remote.RemoteErrorReporter
import com.ixdabex.business.utility.taskmanager.CoroutineTaskManager
import com.ixdabex.business.utility.taskmanager.TaskManagerApi
import com.ixdabex.pincode.core.kmm.session.UserSessionHandler
import com.ixdabex.pincode.core.kmm.session.UserSessionHandlerImpl
import com.ixdabex.pincode.core.kmm.variant.AppVariant
import com.ixdabex.pincode.core.kmm.variant.BuildType
import kotlinx.serialization.json.Json
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Initializer picked by index. Most branches return Unit; the last returns whatever its call
 * returns.
 */
class DiModuleInitializer(private val index: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                val isRefreshing = p1 as Boolean
            }
            1 -> {
                val builder = p1 as NavArgumentBuilder
                // Without an explicit value, the navigation argument defaults to an empty string.
                builder.defaultValue = ""
            }
            2 -> {
                // Shared singletons of the compose app; the view model is created per request
                val module = p1 as Module
                module.single<ToastChannel>(definition = CmpModule.ToastDefinition())
                module.single<Uploader>(definition = CmpModule.UploaderDefinition())
                // bind also registers the same instance under the interface, so resolving
                // ToastNotifier yields this ToastPublisher.
                module.single<ToastPublisher>(definition = CmpModule.ToastPublisherDefinition()) bind ToastNotifier::class
                module.single<UserSessionHandlerImpl>(definition = CmpModule.UserSessionDefinition()) bind UserSessionHandler::class
                module.single<ToastConsumer>(definition = CmpModule.ToastConsumerDefinition())
                module.single<ChimeraClientConfigurationProvider>(definition = CmpModule.ChimeraConfigDefinition()) bind ChimeraApiClient::class
                module.single<CoroutineTaskManager>(definition = CmpModule.TaskManagerDefinition()) bind TaskManagerApi::class
                module.single<NetworkAnalyticsTracker>(definition = CmpModule.NetworkEventsDefinition()) bind NetworkEventTracker::class
                // Json has no bind, so it resolves only as Json.
                module.single<Json>(definition = CmpDefinitionDispatcher(0))
                // Debug builds log to the device, other builds use the no-op logger
                if (AppVariant.buildType == BuildType.DEBUG) {
                    module.single<AndroidLogger>(definition = CmpModule.AppLoggerDefinition()) bind LoggerApi::class
                } else {
                    module.single<NoOpLogger>(definition = CmpModule.LoggerDefinition()) bind LoggerApi::class
                }
                // Remote error reporting is registered in every build type, unlike the logger.
                module.single<CrashlyticsErrorReporter>(definition = CmpModule.RemoteLoggerDefinition()) bind RemoteErrorReporter::class
                module.factory<RootComposeViewViewModel>(definition = CmpModule.RootViewModelDefinition())
            }
            3 -> {
                val item = p1 as OrderItem.Created
            }
            else -> return io.ktor.http.auth.a(p1 as kotlin.text.h)
        }
        // Branches that do not return early yield Unit.
        return Unit
    }
}
