/*
 * Publishes user session state changes on a shared flow, and sets b.b and b.c before each
 * emission.
 */
package com.ixdabex.pincode.core.kmm.session

import com.airbnb.lottie.network.b
import kotlinx.coroutines.flow.MutableSharedFlow

object UserSessionEvents {
    val stateChanges = MutableSharedFlow<UserStateChangeData?>()
    
    suspend fun emitStateChange(state: UserStateChangeData) {
        // State 0 clears both flags, while any other state sets only b.b.
        if(state.state == 0){
            b.b = false
            b.c = false
        }else{
            b.b = true
        }
        stateChanges.emit(state)
    }

}
