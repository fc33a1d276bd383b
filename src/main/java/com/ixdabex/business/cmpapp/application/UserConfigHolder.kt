/*
 * Lazily fetches the CorePreferenceStore from Koin the first time userConfig is read.
 */
package com.ixdabex.business.cmpapp.application

import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UserConfigHolder : KoinComponent {
    val userConfig: CorePreferenceStore by inject()
}
