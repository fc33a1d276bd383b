package com.ixdabex.business.announcements.kmp.di

import android.content.Context
import com.ixdabex.business.announcements.kmp.config.WebViewDataStore
import kotlinx.serialization.json.Json

class WebViewDataStoreFactory : Function2<Any?, Any?, Any?> {
  override fun invoke(arg1: Any?, arg2: Any?): Any? {
    val scope = arg1 as org.koin.core.scope.a
    val context: Any = scope.a(null, Context::class, null)
    val json = scope.a(null, Json::class, null) as Json
    return WebViewDataStore(json, context)
  }
}
