/*
 * Koin module holding one ConsentRepositoryImpl singleton, bound as ConsentRepository and built
 * from whichever LocationSource is registered.
 */
package com.ixdabex.business.cmp.di

import com.ixdabex.business.cmp.data.LocationSource
import com.ixdabex.business.cmp.repository.ConsentRepository
import com.ixdabex.business.cmp.repository.ConsentRepositoryImpl
import org.koin.dsl.bind
import org.koin.dsl.module

object CmpRepositoryModule {
    val repositoryModule =
        module {
            //@formatter:off

            single {
                // LocationSource must come from a loaded module, such as the one binding
                // GmsLocationSource.
                ConsentRepositoryImpl(get<LocationSource>())
            } bind ConsentRepository::class

            //@formatter:on
        }
}
