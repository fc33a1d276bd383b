/*
 * Supplies a Koin module with no definitions, so loading it registers nothing.
 */
package com.ixdabex.pincode.core.kmm.di

object EmptyCoreModule {
    val module = org.koin.dsl.module { }
}
