package com.google.android.gms.measurement.internal

/** Optimizer-named setOf: `r0.a(x)` is the one-item set the resource suppliers build. */
object r0 {
    @JvmStatic
    fun <T> a(element: T): Set<T> = setOf(element)
}
