package com.google.android.gms.measurement.internal

/** Optimizer-named flag holder: [b] is set once the native checksum library is loaded. */
class F {
    companion object {
        @JvmField var b: Boolean = false
    }
}
