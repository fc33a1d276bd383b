/*
 * Exposes a BullhornConfigStore built from a Context; the companion's SingletonHolder creates the
 * provider from that Context.
 */
package com.valdano.bullhorn.api.datasource.config

import android.content.Context
import com.valdano.kotlin.extension.lock.SingletonHolder

internal class BullhornConfigProvider(context: Context) {

    val store = BullhornConfigStore(context)

    companion object : SingletonHolder<BullhornConfigProvider, Context>(::BullhornConfigProvider)
}
