/*
 * Provides a Koin module with no definitions, so loading it registers nothing.
 */
package com.ixdabex.business.cmp.facets.di

import org.koin.dsl.module

object EmptyModule {
    val module = module {}
}
