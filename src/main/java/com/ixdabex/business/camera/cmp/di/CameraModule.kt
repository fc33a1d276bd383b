/*
 * Registers a single Koin CameraManager, built from three injected dependencies and also
 * resolvable as CameraContract.
 */
package com.ixdabex.business.camera.cmp.di

import com.ixdabex.business.camera.cmp.contract.CameraContract
import com.ixdabex.business.camera.cmp.contract.CameraManager
import org.koin.dsl.bind
import org.koin.dsl.module

val cameraModule = module {
    single<CameraManager> { CameraManager(get(), get(), get()) } bind CameraContract::class
}
