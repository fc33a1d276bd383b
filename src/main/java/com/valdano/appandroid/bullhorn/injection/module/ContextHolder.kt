/*
 * Holds the Context that the provider factories resolve the singleton module with.
 */
package com.valdano.appandroid.bullhorn.injection.module

import android.content.Context

class ContextHolder(val context: Context)
