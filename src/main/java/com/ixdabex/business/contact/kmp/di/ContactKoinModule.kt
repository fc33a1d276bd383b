package com.ixdabex.business.contact.kmp.di

import com.ixdabex.business.contact.kmp.AndroidContactRepository
import com.ixdabex.business.contact.kmp.ContactRepository
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Koin module declarations for [ContactRepository].
 */
val ContactKoinModule = module {
    single {
        // single builds one instance, so parameters passed to later lookups are not used.
        AndroidContactRepository(it.get())
    } bind ContactRepository::class
}
