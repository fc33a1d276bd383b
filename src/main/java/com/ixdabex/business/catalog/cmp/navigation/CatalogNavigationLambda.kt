/*
 * Dispatches one function object to several unrelated callbacks, chosen by the integer id fixed at
 * construction. Each branch casts the untyped argument to the type it expects, so a caller must
 * pair an id with a matching argument or the cast throws ClassCastException. Id 0 sets a
 * navigation argument's default to an empty string, ids 1 and 2 do nothing, id 3 registers
 * order-related singletons in a Koin module, and every other id sets a Ktor user agent. Every
 * branch returns Unit.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.navigation.NavArgumentBuilder
import io.ktor.client.plugins.UserAgentConfig
import com.ixdabex.business.catalog.cmp.actions.CatalogDependencyFactories
import com.ixdabex.business.cmp.di.CmpDefinitionDispatcher
import com.ixdabex.business.cmp.di.CmpDefinitionFactory
import com.ixdabex.business.order.cmp.actions.DisputeConfigFactory
import com.ixdabex.business.order.cmp.config.InStoreOrdersConfigStore
import com.ixdabex.business.order.cmp.config.OrderConfigStore
import com.ixdabex.business.order.cmp.di.ConfigDaoFactory
import com.ixdabex.business.order.cmp.di.OrderConfigFactory
import com.ixdabex.business.order.cmp.di.PreferenceDaoFactory
import com.ixdabex.business.order.cmp.di.ServiceDefinitions
import com.ixdabex.business.order.cmp.di.UtilDaoFactory
import com.ixdabex.business.order.cmp.disputes.config.DisputeConfigPreferences
import com.ixdabex.business.order.cmp.preference.NextDayOrderNudgePreferenceStore
import com.ixdabex.business.order.cmp.preference.OrderReSyncPreferenceStore
import com.ixdabex.business.order.cmp.scheduler.ValueHolder
import com.ixdabex.business.order.cmp.service.OrderServiceStatusProvider
import com.ixdabex.business.order.cmp.util.ClipboardCopier
import com.ixdabex.business.order.cmp.util.ImageUploadMapper
import com.ixdabex.business.order.cmp.util.ListConverter
import com.ixdabex.business.order.cmp.util.TextCopier
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * The id is only read inside invoke, so one instance always runs the same branch; negative ids and
 * ids above 3 fall through to the user-agent branch.
 */
class CatalogNavigationLambda(
  val id: Int,
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? =
    when (id) {
      0 -> {
        (p1 as NavArgumentBuilder).defaultValue = ""
        Unit
      }
      // Callbacks that ignore their argument
      1 -> Unit
      2 -> Unit
      3 -> {
        val module = p1 as Module
        // Each single registers one shared instance per type in the module; the lambda forms call
        // a factory object with the Koin scope and parameters and cast its result to the
        // registered type, so a factory returning another type fails when that type is first
        // resolved.
        module.single<OrderConfigStore>(definition = OrderConfigFactory())
        module.single<DisputeConfigPreferences>(definition = DisputeConfigFactory(1))
        module.single<OrderReSyncPreferenceStore> { PreferenceDaoFactory(0)(this, it) as OrderReSyncPreferenceStore }
        module.single<NextDayOrderNudgePreferenceStore> { CmpDefinitionDispatcher(2)(this, it) as NextDayOrderNudgePreferenceStore }
        module.single<InStoreOrdersConfigStore> { ConfigDaoFactory(0)(this, it) as InStoreOrdersConfigStore }
        // The bind clause makes the same singleton also resolvable as TextCopier, and the next
        // line does likewise for ListConverter.
        module.single<ClipboardCopier> { CmpDefinitionFactory(1)(this, it) as ClipboardCopier } bind TextCopier::class
        module.single<ImageUploadMapper> { UtilDaoFactory(0)(this, it) as ImageUploadMapper } bind ListConverter::class
        module.single<ValueHolder>(definition = CatalogDependencyFactories.valueHolderFactory)
        module.single<OrderServiceStatusProvider> { ServiceDefinitions(0)(this, it) as OrderServiceStatusProvider }
        Unit
      }
      // Ktor's curl user-agent preset
      else -> {
        (p1 as UserAgentConfig).agent = "curl/7.61.0"
        Unit
      }
    }
}
