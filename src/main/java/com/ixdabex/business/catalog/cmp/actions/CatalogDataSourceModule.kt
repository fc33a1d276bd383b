package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.tstoresync.kmp.impl.TStoreNetworkDataSource
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * Case 0 does nothing with its argument. Any other case takes a Koin Module and registers four
 * TStoreNetworkDataSource singletons, each under its own string qualifier.
 */
internal class CatalogDataSourceModule(
    val caseId: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (caseId) {
            // CatalogCRProductCardActions uses this empty case as its default bottom-sheet CTA
            // callback.
            0 -> {}

            else -> (arg as Module).apply {
                // One data source per sync unit, each built on the shared HTTP client and
                // fulfilment centre store.
                single<TStoreNetworkDataSource>(named("ORDERS")) {
                    // Each get() resolves one constructor argument from the Koin container by type
                    // when the definition is first requested; as a single, the instance is then
                    // reused for that qualifier.
                    TStoreNetworkDataSource(
                        get(), get()
                    )
                }

                // The qualifier string alone tells these four definitions apart, so an injection
                // site must use the same named value, such as named("INSTORE_ORDERS").
                single<TStoreNetworkDataSource>(named("INSTORE_ORDERS")) {
                    TStoreNetworkDataSource(
                        get(), get()
                    )
                }

                single<TStoreNetworkDataSource>(named("PAY_BILL")) {
                    TStoreNetworkDataSource(
                        get(), get()
                    )
                }

                single<TStoreNetworkDataSource>(named("DISPUTES")) {
                    TStoreNetworkDataSource(
                        get(), get()
                    )
                }
            }
        }
    }
}
