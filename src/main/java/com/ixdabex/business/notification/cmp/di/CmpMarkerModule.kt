/*
 * Koin module that provides one shared CmpStabilityMarker, created on first request.
 */
package com.ixdabex.business.notification.cmp.di

import com.ixdabex.business.notification.cmp.CmpStabilityMarker
import org.koin.dsl.module

val CmpMarkerModule =
    module {
        single { CmpStabilityMarker() }
    }
