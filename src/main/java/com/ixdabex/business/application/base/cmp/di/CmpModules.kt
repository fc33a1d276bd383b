/*
 * Registers the platform-capability and utility singletons with Koin, each bound to its interface
 * so consumers can ask for the contract type. Dependencies such as Context, Logger and the
 * notifier's collaborators are resolved with get() from other modules, so those modules must be
 * loaded alongside this one.
 */
package com.ixdabex.business.application.base.cmp.di

import com.ixdabex.business.application.base.cmp.contract.BarcodeSoundPlayer
import com.ixdabex.business.application.base.cmp.contract.ContextService
import com.ixdabex.business.application.base.cmp.contract.DeviceIntentHandler
import com.ixdabex.business.application.base.cmp.contract.DeviceIntents
import com.ixdabex.business.application.base.cmp.contract.LocationTracker
import com.ixdabex.business.application.base.cmp.contract.SoundPlayer
import com.ixdabex.business.application.base.cmp.util.AndroidBatteryOptimizationChecker
import com.ixdabex.business.application.base.cmp.util.AndroidPermissionChecker
import com.ixdabex.business.application.base.cmp.util.BatteryOptimizationChecker
import com.ixdabex.business.application.base.cmp.util.CampaignNotifier
import com.ixdabex.business.application.base.cmp.util.LocalCampaignNotifier
import com.ixdabex.business.application.base.cmp.util.PermissionChecker
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Koin module for CMP platform capabilities and shared utilities.
 */
object CmpModules {
    val module = module {
        // Platform capabilities
        single {
            // One shared ContextService answers every LocationTracker lookup.
            ContextService(
                context = get(),

            )
        } bind LocationTracker::class

        single {
            DeviceIntents(
                context = get(),
                logger = get()
            )
        } bind DeviceIntentHandler::class

        single {
            // Because this is a single, one MediaPlayer is created for the app and shared by all
            // SoundPlayer users.
            BarcodeSoundPlayer(context = get())
        } bind SoundPlayer::class

        // Utils
        singleOf(::AndroidBatteryOptimizationChecker) bind BatteryOptimizationChecker::class
        // singleOf resolves constructor parameters on its own, unlike the explicit get() calls in
        // the other entries.
        singleOf(::AndroidPermissionChecker) bind PermissionChecker::class

        single {
            // Each of the five parameters is fetched by type, so each needs exactly one matching
            // Koin definition.
            LocalCampaignNotifier(
                context = get(),
                channelIds = get(),
                notificationSender = get(),
                appState = get(),
                analytics = get()
            )
        } bind CampaignNotifier::class
    }
}
