package com.ixdabex.business.announcements.kmp.di

import android.app.Application
import com.ixdabex.business.analytics.kmp.di.ScopeUtils
import com.ixdabex.business.announcements.kmp.config.AnnouncementInfoDataStore
import com.ixdabex.business.announcements.kmp.config.WebViewDataStore
import com.ixdabex.business.announcements.kmp.vm.AnnouncementWebViewModel
import com.ixdabex.business.utility.taskmanager.TaskManager2
import com.ixdabex.pincode.core.kmm.CorePreferenceStore

public object AnnouncementModule {
  public val module: org.koin.core.module.a

  init {
    val newModule = org.koin.core.module.a(false)
    AnnouncementKoinModuleLambda(0).invoke(newModule)
    module = newModule
  }

  class AnnouncementViewModelFactory : Function2<Any?, Any?, Any?> {
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
      val scope = arg1 as org.koin.core.scope.a
      val parameters = arg2 as org.koin.core.parameter.a
      return AnnouncementWebViewModel(scope.a(null, ScopeUtils.resolveKClass(scope, "\$this\$viewModel", parameters, "it", Application::class.java), null) as Application, scope.a(null, CorePreferenceStore::class, null) as CorePreferenceStore, (scope.a(null, WebViewDataStore::class, null) as WebViewDataStore), (scope.a(null, AnnouncementInfoDataStore::class, null) as AnnouncementInfoDataStore), scope.a(null, TaskManager2::class, null) as TaskManager2)
    }
  }
}
