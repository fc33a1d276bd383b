/*
 * Builds the AnnouncementInfoDataStore for Koin: with id 0 it casts the first argument to a Koin
 * Scope, resolves the Android Context and Json from it, and passes both to the store. The second
 * argument is never read.
 */
package com.ixdabex.business.announcements.kmp.di

import android.content.Context
import com.ixdabex.business.announcements.kmp.config.AnnouncementInfoDataStore
import kotlinx.serialization.json.Json

class AnnouncementInfoDataStoreFactory(private val lambdaId: Int) : Function2<Any?, Any?, Any?> {
  override fun invoke(arg1: Any?, arg2: Any?): Any? {
    when (this.lambdaId) {
      0 -> {
        val scope = arg1 as org.koin.core.scope.Scope
        val context: Any = scope.get<Any>(Context::class, null, null)
        val json = scope.get<Any>(Json::class, null, null) as Json
        return AnnouncementInfoDataStore(json, context)
      }
    }
    // The other lambda sharing this class ignores both of its string arguments
    return Unit
  }
}
