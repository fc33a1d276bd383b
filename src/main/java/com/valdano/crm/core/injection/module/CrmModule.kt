/*
 * Dagger module that serves shared objects: the contracts and the Bullhorn API are read from
 * CrmRegistry once, when the module is built, and Gson comes from GsonProvider.
 */
package com.valdano.crm.core.injection.module

import android.content.Context
import com.google.gson.Gson
import com.valdano.appandroid.bullhorn.api.BullhornApiProviders
import com.valdano.crm.contract.AppComponents
import com.valdano.crm.core.CrmRegistry
import com.valdano.crm.core.serialize.gson.GsonProvider
import dagger.Module
import dagger.Provides

@Module
internal class CrmModule(@JvmField val context: Context) {

    @JvmField
    val contracts: AppComponents = CrmRegistry.crmContracts

    /**
     * Read in the initializer, so CrmRegistry must be set up before this module is created; every
     * provideBullhorn call returns this same object.
     */
    private val bullhornApi: BullhornApiProviders = CrmRegistry.bullhornCore.getBullhornApi()

    @Provides
    fun provideContracts(): AppComponents {
        return contracts
    }

    @Provides
    fun provideGson(): Gson {
        // The result of getInstance() is dropped; the returned value is GsonProvider.gson.
        GsonProvider.holder.getInstance()
        return GsonProvider.gson
    }

    @Provides
    fun provideBullhorn(): BullhornApiProviders {
        return bullhornApi
    }

}
