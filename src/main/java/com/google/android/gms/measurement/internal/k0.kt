package com.google.android.gms.measurement.internal

/** Optimizer-named list: [a] is the chimera config keys fetched for a selected store. */
object k0 {
    @JvmStatic fun a(): ArrayList<String> =
        arrayListOf("appLevelFeatureGates", "catalogConfig", "orderConfig", "crmConfig", "announcementInfo", "homeConfig", "disputeConfig", "attendanceConfig", "an_catalogHome")
}
