/*
 * Registers the announcement definitions on the Koin module passed in as the argument. It adds two
 * singletons, the info store and the web view store, and a view model factory. Each definition
 * delegates to its factory class, passing the Koin scope and the parameters.
 */
package com.ixdabex.business.announcements.kmp.di

import com.ixdabex.business.announcements.kmp.config.AnnouncementInfoDataStore
import com.ixdabex.business.announcements.kmp.config.WebViewDataStore
import com.ixdabex.business.announcements.kmp.vm.AnnouncementWebViewModel

/**
 * Shared lambda: id 0 declares the announcement definitions on a Koin module,
 * no other id is used.
 */
class AnnouncementKoinModuleLambda(private val lambdaId: Int) : Function1<Any?, Any?> {
  override fun invoke(arg: Any?): Any? {
    when (this.lambdaId) {
      0 -> {
        val module = arg as org.koin.core.module.Module
        module.single { AnnouncementInfoDataStoreFactory(0).invoke(this, it) as AnnouncementInfoDataStore }
        module.single { WebViewDataStoreFactory().invoke(this, it) as WebViewDataStore }
        // This is declared with factory rather than single, so every resolution builds a new
        // AnnouncementWebViewModel.
        module.factory { AnnouncementModule.AnnouncementViewModelFactory().invoke(this, it) as AnnouncementWebViewModel }
        return Unit
      }
    }
    return Unit
  }
}
