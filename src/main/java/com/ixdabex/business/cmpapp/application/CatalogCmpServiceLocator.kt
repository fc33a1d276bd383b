package com.ixdabex.business.cmpapp.application

import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent

internal class CatalogCmpServiceLocator : KoinComponent {

    /**
     * Built on first access only; SYNCHRONIZED makes concurrent first reads share one instance.
     */
    private val printerContractProvider by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        PrinterContractProvider(this),
    )
}
