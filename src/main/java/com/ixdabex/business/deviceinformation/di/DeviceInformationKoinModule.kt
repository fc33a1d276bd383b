/*
 * Declares a Koin module with no definitions registered.
 */
package com.ixdabex.business.deviceinformation.di

import org.koin.dsl.module

val deviceInformationKoinModule = module {
}
