/*
 * Builds the Room CoreDatabase as a function object Koin can call with its scope. It takes the
 * Android Context from that scope and places the database file in the app's database directory. It
 * then wires in a custom open helper, a chain of schema migrations and an IO dispatcher for
 * queries.
 */
package com.ixdabex.business.catalog.cmp.actions

import android.content.Context
import androidx.room.Room
import com.ixdabex.business.vault.kmp.database.CatalogVendorDetailsTableMigration
import com.ixdabex.business.vault.kmp.database.CoreDatabase
import com.ixdabex.business.vault.kmp.database.InstoreOrdersTableMigration
import com.ixdabex.business.vault.kmp.database.OrderImageTaskStatusMigration
import com.ixdabex.business.vault.kmp.database.ShownNotificationsTableMigration
import com.ixdabex.business.vault.kmp.di.CoreDatabaseOpenHelperFactory
import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CoreDatabaseFactory : (Scope, ParametersHolder) -> CoreDatabase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CoreDatabase {
        val context = scope.get<Context>()
        // The application context is used so the database is not tied to a shorter-lived context
        // that the scope might supply.
        val applicationContext = context.applicationContext

        val dbName = "pincode_business_core_cmp.db"
        // getDatabasePath resolves the name inside the app's private databases directory, and Room
        // is given that absolute path.
        val databaseFile = applicationContext.getDatabasePath(dbName).absolutePath

        // The migrations form an unbroken chain: 1→2, 2→3, 3→4 and 4→5. A device on version 2 runs
        // the last three in order, and each new schema version needs one more step here.
        val builder =
            Room.databaseBuilder<CoreDatabase>(applicationContext, databaseFile)
                .openHelperFactory(CoreDatabaseOpenHelperFactory())
                .addMigrations(InstoreOrdersTableMigration(1, 2))
                .addMigrations(CatalogVendorDetailsTableMigration(2, 3))
                .addMigrations(OrderImageTaskStatusMigration(3, 4))
                .addMigrations(ShownNotificationsTableMigration(4, 5))

        // Suspend DAO queries run on Dispatchers.IO.
        return builder.setQueryCoroutineContext(Dispatchers.IO).build()
    }
}
