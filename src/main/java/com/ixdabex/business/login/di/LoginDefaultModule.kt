/*
 * Declares an empty Koin module, so loading it registers no definitions.
 */
package com.ixdabex.business.login.di

import org.koin.dsl.module

val LoginDefaultModule = module {
}
