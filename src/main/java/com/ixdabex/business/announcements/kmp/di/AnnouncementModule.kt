/*
 * Exposes one Koin module holding the announcement definitions. The initializer creates an empty
 * module, lets AnnouncementKoinModuleLambda register the stores and the view model on it, and only
 * then publishes it as module. The nested factory builds the view model from five dependencies
 * resolved through the scope.
 */
package com.ixdabex.business.announcements.kmp.di

import android.app.Application
import com.ixdabex.business.analytics.kmp.di.ScopeUtils
import com.ixdabex.business.announcements.kmp.config.AnnouncementInfoDataStore
import com.ixdabex.business.announcements.kmp.config.WebViewDataStore
import com.ixdabex.business.announcements.kmp.vm.AnnouncementWebViewModel
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.pincode.core.kmm.CorePreferenceStore

public object AnnouncementModule {
  public val module: org.koin.core.module.Module

  init {
    val newModule = org.koin.core.module.Module(false)
    AnnouncementKoinModuleLambda(0).invoke(newModule)
    module = newModule
  }

  class AnnouncementViewModelFactory : Function2<Any?, Any?, Any?> {
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
      val scope = arg1 as org.koin.core.scope.Scope
      val parameters = arg2 as org.koin.core.parameter.ParametersHolder
      // The Application class comes from ScopeUtils.resolveKClass using the injected parameters.
      // The other four dependencies are looked up by type, so CorePreferenceStore and TaskManager
      // must be defined in some other loaded module.
      return AnnouncementWebViewModel(scope.get<Any>(ScopeUtils.resolveKClass(scope, "\$this\$viewModel", parameters, "it", Application::class.java), null, null) as Application, scope.get<Any>(CorePreferenceStore::class, null, null) as CorePreferenceStore, (scope.get<Any>(WebViewDataStore::class, null, null) as WebViewDataStore), (scope.get<Any>(AnnouncementInfoDataStore::class, null, null) as AnnouncementInfoDataStore), scope.get<Any>(TaskManager::class, null, null) as TaskManager)
    }
  }
}
