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
        // The application Context from Koin: staff resolves this without parameters.
        AndroidContactRepository(get())
    } bind ContactRepository::class
}
