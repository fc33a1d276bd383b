/*
 * Holds the process-wide Bullhorn instance, reached through the companion's singleton holder,
 * along with the API providers it hands out. setBullhornApi must run before getBullhornApi, since
 * reading an unset lateinit field throws UninitializedPropertyAccessException.
 */
package com.valdano.bullhorn.api.core

import com.valdano.appandroid.bullhorn.api.BullhornApiProviders
import com.valdano.bullhorn.api.contract.BullhornDependencies
import com.valdano.kotlin.extension.lock.SingletonHolderWithoutArgs
import java.util.concurrent.atomic.AtomicBoolean

class BullhornCore {
    /**
     * dependencies sits on the companion, so it is shared across the whole process rather than
     * held per instance.
     */
    companion object : SingletonHolderWithoutArgs<BullhornCore>({ BullhornCore() }) {
        /**
         * The app's contract, set by the initializer before any sync or upload runs.
         */
        var dependencies: BullhornDependencies? = null
    }

    private lateinit var bullhornApi: BullhornApiProviders

    val lock = Object()
    val initialized = AtomicBoolean(false)

    fun getBullhornApi(): BullhornApiProviders {
        return bullhornApi
    }


    fun setBullhornApi(bullhornApi: BullhornApiProviders){
        this.bullhornApi = bullhornApi;
    }
}
