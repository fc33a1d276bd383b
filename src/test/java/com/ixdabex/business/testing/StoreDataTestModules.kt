package com.ixdabex.business.testing

import android.content.Context
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.deviceidentification.kmm.DeviceIdGenerator
import com.ixdabex.business.designsystem.toast.ToastChannel
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.designsystem.toast.ToastPublisher
import com.ixdabex.business.framework.base.kmp.atlas.PlaceDetailsSource
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.rolesmanager.kmp.di.DataStoreModule
import com.ixdabex.business.rolesmanager.kmp.di.RolesManagerModule
import com.ixdabex.business.storedata.cmp.di.fulfilmentCentreModule
import com.ixdabex.business.storedata.cmp.di.storeDataModule
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The project's store-data, fulfilment-centre and roles Koin modules on top of the chimera ones, plus what they
 * expect from modules not in the build: preferences, a device id, a toast publisher, a silent analytics contract
 * and a place lookup that finds nothing (the stub serves no reverse geocoding, so stores keep their city code).
 */
fun storeDataTestModules(context: Context): List<Module> = chimeraTestModules(context) + listOf(
    storeDataModule, fulfilmentCentreModule, DataStoreModule.module, RolesManagerModule.module,
    module {
        single { CorePreferenceStore(context) }
        single<DeviceIdGenerator> {
            object : DeviceIdGenerator {
                override fun generateDeviceIdSync() = "device-1"
                override suspend fun generateDeviceId() = "device-1"
            }
        }
        single { ToastPublisher(ToastChannel()) } bind ToastNotifier::class
        single<AnalyticsContract> {
            object : AnalyticsContract {
                override fun setSessionId(sessionId: String) = Unit
                override fun setUnitAndListingIds(newUnitId: String, newListingId: String) = Unit
                override fun clearIds() = Unit
                override suspend fun handleNetworkChanges() = Unit
                override fun setWindowId(windowId: String?) = Unit
                override fun track(category: PincodeBusinessAnalyticsCategory, event: PincodeBusinessAnalyticsEvent, properties: AnalyticsInfoBuilder) = Unit
            }
        }
        single<PlaceDetailsSource> {
            object : PlaceDetailsSource {
                override suspend fun fetchPlaceDetailsFromLatLong(latitude: Double, longitude: Double) = ApiResult.Error<Nothing>(null)
            }
        }
    },
)
