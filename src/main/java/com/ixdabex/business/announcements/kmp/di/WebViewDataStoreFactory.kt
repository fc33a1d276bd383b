/*
 * Builds the WebViewDataStore for Koin from the Context and Json resolved through the scope given
 * as the first argument. The parameters argument is unused.
 */
package com.ixdabex.business.announcements.kmp.di

import android.content.Context
import com.ixdabex.business.announcements.kmp.config.WebViewDataStore
import kotlinx.serialization.json.Json

class WebViewDataStoreFactory : Function2<Any?, Any?, Any?> {
  override fun invoke(arg1: Any?, arg2: Any?): Any? {
    val scope = arg1 as org.koin.core.scope.Scope
    val context: Any = scope.get<Any>(Context::class, null, null)
    val json = scope.get<Any>(Json::class, null, null) as Json
    return WebViewDataStore(json, context)
  }
}
