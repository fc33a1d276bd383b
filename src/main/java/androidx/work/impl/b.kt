package androidx.work.impl

/** Optimizer-named Bullhorn module the sync processor providers are built from; it holds nothing. */
class b
