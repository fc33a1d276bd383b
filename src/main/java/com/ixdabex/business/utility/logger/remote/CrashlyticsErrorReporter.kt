/*
 * Remote error reporter backed by Firebase Crashlytics: a submit failure adds a fixed log line to
 * the next crash report, and an exception is recorded as a non-fatal event.
 */
package com.ixdabex.business.utility.logger.remote

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsErrorReporter : RemoteErrorReporter {

    override fun reportSubmitFailure() {
        val logMsg = "Class FCOnboardingScreenViewModel - Exception in submitting data"
        FirebaseCrashlytics.getInstance().log(logMsg)
    }

    override fun reportException(exception: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
