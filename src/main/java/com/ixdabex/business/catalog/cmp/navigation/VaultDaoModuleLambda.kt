/*
 * Selects a callback by id: 0 sets a navigation argument's default to an empty string, 1 does
 * nothing, and any other id registers database access objects in a Koin module. Each lambda-form
 * definition resolves CoreDatabase from the same Koin scope and asks it for one DAO, so
 * CoreDatabase must be registered in a loaded module before any of these DAOs is first requested.
 * The last two registrations use separately defined definition objects instead of calling the
 * database here.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.navigation.NavArgumentBuilder
import com.ixdabex.business.vault.kmp.database.CoreDatabase
import com.ixdabex.business.vault.kmp.di.CatalogVendorDetailsDaoDefinition
import com.ixdabex.business.vault.kmp.di.ShownNotificationDaoDefinition
import com.ixdabex.business.vault.kmp.dao.AnalyticsEventDao
import com.ixdabex.business.vault.kmp.dao.ChimeraKeyValueDao
import com.ixdabex.business.vault.kmp.dao.OrderDao
import com.ixdabex.business.vault.kmp.dao.InStoreOrderDao
import com.ixdabex.business.vault.kmp.dao.OrderAnalyticsDao
import com.ixdabex.business.vault.kmp.dao.OrderCleanupDao
import com.ixdabex.business.vault.kmp.dao.OrderImageUploadTaskDao
import com.ixdabex.business.vault.kmp.dao.CatalogVendorDetailsDao
import com.ixdabex.business.vault.kmp.dao.ShownNotificationDao
import org.koin.core.module.Module

class VaultDaoModuleLambda(
  val id: Int,
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? =
    when (id) {
      0 -> {
        (p1 as NavArgumentBuilder).defaultValue = ""
        Unit
      }
      // Callback that ignores its argument
      1 -> Unit
      else -> {
        val module = p1 as Module
        // Singles are created on first resolution and then cached, so each DAO getter on the
        // database runs once per Koin container rather than on every injection.
        module.single<AnalyticsEventDao> { get<CoreDatabase>().getAnalyticsEventDao() }
        module.single<ChimeraKeyValueDao> { get<CoreDatabase>().getChimeraKeyValueDao() }
        module.single<OrderDao> { get<CoreDatabase>().getOrderDao() }
        module.single<OrderAnalyticsDao> { get<CoreDatabase>().getDisputeDao() }
        module.single<InStoreOrderDao> { get<CoreDatabase>().getInStoreOrderDao() }
        module.single<OrderImageUploadTaskDao> { get<CoreDatabase>().getOrderImageUploadTaskDao() }
        module.single<OrderCleanupDao> { get<CoreDatabase>().getPayBillDao() }
        module.single<CatalogVendorDetailsDao>(definition = CatalogVendorDetailsDaoDefinition())
        module.single<ShownNotificationDao>(definition = ShownNotificationDaoDefinition())
        Unit
      }
    }
}
