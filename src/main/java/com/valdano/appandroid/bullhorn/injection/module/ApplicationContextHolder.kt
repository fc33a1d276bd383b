/*
 * Wraps an Android Context in a class with one read-only property.
 */
package com.valdano.appandroid.bullhorn.injection.module

import android.content.Context

class ApplicationContextHolder(val context: Context)
