/*
 * Registers one shared DeviceInfoProvider in Koin, also resolvable as DeviceInformationContract.
 */
package com.ixdabex.business.deviceinformation.di

import com.ixdabex.business.deviceinformation.contract.DeviceInformationContract
import org.koin.dsl.bind
import org.koin.dsl.module

val deviceInformationSingletonModule = module {
  single {
    buildDeviceInformationDefinition()
  } bind DeviceInformationContract::class
}
