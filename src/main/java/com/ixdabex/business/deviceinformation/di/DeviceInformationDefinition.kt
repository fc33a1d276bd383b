package com.ixdabex.business.deviceinformation.di

import com.ixdabex.business.deviceinformation.impl.DeviceInfoProvider
import org.koin.core.scope.Scope

/**
 * Builds the DeviceInfoProvider, resolving its context, logger and network status from the current
 * Koin scope.
 */
fun Scope.buildDeviceInformationDefinition() =
  DeviceInfoProvider(
    context = get(),
    logger = get(),
    networkStatus = get()
  )
