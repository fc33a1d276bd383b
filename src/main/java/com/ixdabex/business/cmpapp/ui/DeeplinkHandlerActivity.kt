/*
 * Routes a deeplink by reading the query parameters of its URI. When the flag read below is on and
 * fulfillmentCenterId is present, the view model loads that center. The activity then dispatches
 * to the matching screen once the load state shows an active delivery and loading has ended. With
 * the flag off or no id, it forwards the same URI to MainActivity and finishes.
 */
package com.ixdabex.business.cmpapp.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.asLiveData
import com.ixdabex.business.catalog.cmp.CatalogVendorResources
import com.ixdabex.business.cmpapp.vm.DeeplinkHandlerActivityVM
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.TaskManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.ixdabex.business.cmpapp.analytics.AnalyticsWrapper

/**
 * Activity to handle deeplink urls.
 * Reads the fulfillmentCenterId query parameter and loads it, otherwise opens [MainActivity].
 */
class DeeplinkHandlerActivity : AppCompatActivity() {
    private val catalogResourcesLazy = lazy(CatalogVendorResources(3))
    val logger: Logger = LoggerInjector().loggerLazy.value
    private val taskManager: TaskManager = TaskManagerInjector().taskManagerLazy.value
    val analytics: AnalyticsWrapper by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A parameter without a value maps to an empty string, and no URI gives an empty map, so
        // fcId is then null.
        val queryParams =
            intent.data
                ?.let { uri ->
                    uri.queryParameterNames?.let { keys ->
                        keys.associateWith { key -> uri.getQueryParameter(key) ?: "" }
                    }
                } ?: mutableMapOf()

        val fcId = queryParams["fulfillmentCenterId"]

        setContent { DeeplinkHandlerComposables.deeplinkHandlerLambda() }

        // Opens MainActivity right away while this flag is off
        if (!com.airbnb.lottie.network.b.b) {
            startActivity(createMainIntent())
            // Returns after finish(), so the view model and observer below are not set up.
            finish()
            return
        }

        val vm = getViewModel<DeeplinkHandlerActivityVM>()

        // The activity finishes only after dispatching, and any other state leaves it open.
        vm.loadState.asLiveData().observe(this) { loadState ->
            if (loadState.hasActiveDelivery && loadState.loading.not()) {
                ActivityDispatchHelper.dispatchActivity(this, loadState.deeplinkState, loadState.vendor)
                finish()
            }
        }

        if (fcId.isNullOrBlank().not()) {
            // The blank check ensures fcId is non-null here, and the result reaches the observer
            // above through loadState.
            taskManager.launchDefault { vm.loadFulfillmentCenter(fcId = fcId!!) }
        } else {
            taskManager.launchMain {
                startActivity(createMainIntent())
                finish()
            }
        }
        logger.logDebug("DeeplinkHandlerActivity", "fcId : $fcId")
    }

    fun createMainIntent(): Intent {
        val intent = Intent(this, MainActivity::class.java)
        intent.data = this.intent.data
        // Assigning flags replaces any others, leaving only FLAG_ACTIVITY_NEW_TASK.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        return intent
    }
}
