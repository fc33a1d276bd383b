package com.google.android.datatransport.runtime.backends

import com.valdano.appandroid.bullhorn.messageCourier.contract.MessageDispatcherContract
import com.valdano.appandroid.bullhorn.messageCourier.contract.SubSystemRegistrationContract

/** Optimizer-named Bullhorn dispatcher registration: the message dispatcher [b] and the subsystem registrar [c]. */
internal class k {
    var b: MessageDispatcherContract? = null
    var c: SubSystemRegistrationContract? = null
}
