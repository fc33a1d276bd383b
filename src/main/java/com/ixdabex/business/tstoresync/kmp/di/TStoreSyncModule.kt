package com.ixdabex.business.tstoresync.kmp.di

import com.ixdabex.business.tstoresync.kmp.impl.AllUnitsSyncManager
import org.koin.core.module.Module
import org.koin.dsl.module

val TStoreSyncModule: Module = module {
    // factory builds a new manager per lookup, so instances share neither the progress flag nor
    // the counter.
    factory { AllUnitsSyncManager(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}
