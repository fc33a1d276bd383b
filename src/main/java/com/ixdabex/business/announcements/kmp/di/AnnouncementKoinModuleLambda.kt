package com.ixdabex.business.announcements.kmp.di

import com.ixdabex.business.analytics.kmp.di.AnalyticsDefinitionFactory
import com.ixdabex.business.announcements.kmp.config.AnnouncementInfoDataStore
import com.ixdabex.business.announcements.kmp.config.WebViewDataStore
import com.ixdabex.business.announcements.kmp.vm.AnnouncementWebViewModel
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonElementSerializer
import org.koin.core.definition.Kind
import kotlin.reflect.KClass

/**
 * Shared lambda: id 0 declares the announcement definitions on a Koin module,
 * any other id builds the JSON element descriptor.
 */
class AnnouncementKoinModuleLambda(private val lambdaId: Int) : Function1<Any?, Any?> {
  override fun invoke(arg: Any?): Any? {
    when (this.lambdaId) {
      0 -> {
        val module = arg as org.koin.core.module.a
        val infoStoreFactory = AnnouncementInfoDataStoreFactory(0)
        val singleton = Kind.Singleton
        val secondaryTypes = emptyList<KClass<*>>()
        val rootQualifier = org.koin.core.registry.b.c
        val infoStoreInstance = AnalyticsDefinitionFactory.declareDefinition(org.koin.core.definition.a(rootQualifier, AnnouncementInfoDataStore::class, null, infoStoreFactory, singleton, secondaryTypes), module)
        val createdAtStart = module.a
        // Singletons of a module created at start are queued for eager creation
        if (createdAtStart) {
          module.c.add(infoStoreInstance)
        }
        val webViewStoreFactory = WebViewDataStoreFactory()
        val webViewStoreInstance = AnalyticsDefinitionFactory.declareDefinition(org.koin.core.definition.a(rootQualifier, WebViewDataStore::class, null, webViewStoreFactory, singleton, secondaryTypes), module)
        if (createdAtStart) {
          module.c.add(webViewStoreInstance)
        }
        val viewModelFactory = AnnouncementModule.AnnouncementViewModelFactory()
        val factoryKind = Kind.Factory
        val viewModelDefinition = org.koin.core.definition.a(rootQualifier, AnnouncementWebViewModel::class, null, viewModelFactory, factoryKind, secondaryTypes)
        module.a(org.koin.core.instance.a(viewModelDefinition))
        return Unit
      }
    }
    return JsonElementSerializer.a(arg as ClassSerialDescriptorBuilder)
  }
}
