/*
 * Lazily fetches the HomeNavigator from Koin the first time homeContract is read.
 */
package com.ixdabex.business.cmpapp.application

import com.ixdabex.business.home.contract.cmp.HomeNavigator
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class HomeContractHolder : KoinComponent {
    val homeContract: HomeNavigator by inject()
}
