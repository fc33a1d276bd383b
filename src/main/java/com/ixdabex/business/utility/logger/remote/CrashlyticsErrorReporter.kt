package com.ixdabex.business.utility.logger.remote

import com.google.android.gms.internal.mlkit_vision_subject_segmentation.q8
import com.google.firebase.crashlytics.internal.common.C
import com.google.firebase.crashlytics.internal.common.u
import com.google.firebase.crashlytics.internal.common.y

class CrashlyticsErrorReporter : RemoteErrorReporter {

    override fun reportSubmitFailure() {
        // Every call sends this same fixed message and attaches no exception.
        val logMsg = "Class FCOnboardingScreenViewModel - Exception in submitting data"
        val crashlyticsCore: C = q8.d().a
        // The value passed on is an offset from crashlyticsCore.d, not wall-clock time.
        val timestamp = System.currentTimeMillis() - crashlyticsCore.d
        crashlyticsCore.o.a_4.a(y(crashlyticsCore, timestamp, logMsg))
    }

    override fun reportException(exception: Throwable) {
        val crashlyticsCore: C = q8.d().a
        crashlyticsCore.o.a_4.a(u(0, crashlyticsCore, exception))
    }
}
