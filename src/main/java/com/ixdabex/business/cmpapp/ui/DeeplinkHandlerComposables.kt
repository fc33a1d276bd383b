/*
 * Holds a composable lambda whose only work is calling InitializationView with no arguments.
 */
package com.ixdabex.business.cmpapp.ui

import androidx.compose.runtime.Composable

@Suppress("FunctionNaming")
object DeeplinkHandlerComposables {

    val deeplinkHandlerLambda =
        @Composable {
            InitializationView()
        }
}
