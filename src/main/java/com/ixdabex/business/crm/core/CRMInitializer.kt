package com.ixdabex.business.crm.core

import com.valdano.crm.exception.ClassNotInitialisedException

// Initialises the CRM SDK and its notification config on startup
interface CRMInitializer {
    /**
     * Implementations throw this when a required core is not yet initialised.
     */
    @Throws(ClassNotInitialisedException::class)
    fun init()
}
