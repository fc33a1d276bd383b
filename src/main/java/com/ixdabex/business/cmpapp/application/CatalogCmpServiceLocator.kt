/*
 * Holds printerContract, which is built once on first access, under a lock, by a
 * PrinterContractProvider that receives this component.
 */
package com.ixdabex.business.cmpapp.application

import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent

class CatalogCmpServiceLocator : KoinComponent {

    val printerContract by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        PrinterContractProvider(this),
    )
}
