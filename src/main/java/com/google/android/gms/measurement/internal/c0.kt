package com.google.android.gms.measurement.internal

/** Optimizer-named event logger that the CRM component hands out; it carries no state. */
class c0
