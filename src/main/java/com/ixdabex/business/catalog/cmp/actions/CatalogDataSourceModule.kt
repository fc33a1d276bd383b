package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.tstoresync.kmp.impl.TStoreNetworkDataSource
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * caseId 0 is a no-op handler. Any other value registers the four data sources into the Koin
 * module passed as arg.
 */
internal class CatalogDataSourceModule(
    val caseId: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (caseId) {
            0 -> {}

            else -> (arg as Module).apply {
                // Each singleton takes its inner data source from the same qualifier. A binding
                // named ORDERS, INSTORE_ORDERS, PAY_BILL or DISPUTES must therefore exist when
                // that singleton is first resolved.
                single<TStoreNetworkDataSource>(named("ORDERS")) {
                    TStoreNetworkDataSource(
                        tStoreDataSource = get(named("ORDERS"))
                    )
                }

                single<TStoreNetworkDataSource>(named("INSTORE_ORDERS")) {
                    TStoreNetworkDataSource(
                        tStoreDataSource = get(named("INSTORE_ORDERS"))
                    )
                }

                single<TStoreNetworkDataSource>(named("PAY_BILL")) {
                    TStoreNetworkDataSource(
                        tStoreDataSource = get(named("PAY_BILL"))
                    )
                }

                single<TStoreNetworkDataSource>(named("DISPUTES")) {
                    TStoreNetworkDataSource(
                        tStoreDataSource = get(named("DISPUTES"))
                    )
                }
            }
        }
    }
}
