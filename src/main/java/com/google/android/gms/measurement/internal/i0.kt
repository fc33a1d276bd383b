package com.google.android.gms.measurement.internal

/** Optimizer-named null check the generated CRM providers run on every provided value. */
object i0 {
    @JvmStatic
    fun a(value: Any?) {
        checkNotNull(value)
    }
}
