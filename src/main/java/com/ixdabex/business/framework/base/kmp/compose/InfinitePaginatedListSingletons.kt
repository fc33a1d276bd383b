/*
 * Shared composable defaults: an empty header, and a list item that shows PaginationLoader.
 */
package com.ixdabex.business.framework.base.kmp.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

val emptyHeader: (@Composable () -> Unit) = {}
val defaultLoader: (@Composable LazyItemScope.() -> Unit) = { PaginationLoader() }
