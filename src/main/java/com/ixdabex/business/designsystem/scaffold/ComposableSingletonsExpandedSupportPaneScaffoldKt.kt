/*
 * Holds two internal composable lambdas that emit nothing, usable as empty slots.
 */
package com.ixdabex.business.designsystem.scaffold

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
internal val lambda1: @Composable () -> Unit = {}

@Suppress("ktlint:standard:property-naming")
internal val lambda2: @Composable () -> Unit = {}
