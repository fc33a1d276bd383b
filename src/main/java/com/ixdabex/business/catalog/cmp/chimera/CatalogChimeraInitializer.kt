/*
 * Unwraps the nested lazy TaskManager, launches the value-update observer through it, then starts
 * the login-state observer.
 */
package com.ixdabex.business.catalog.cmp.chimera

import com.ixdabex.business.catalog.cmp.eventobserver.CatalogUserLoginStateUpdateObserver

object CatalogChimeraInitializer {

    fun init(){
        CatalogChimeraConfigStore.taskManagerLazy.value.value.launchDefault {
            CatalogChimeraValueUpdateObserver.init(this)
        }
        CatalogUserLoginStateUpdateObserver.startObserving()
    }
}
