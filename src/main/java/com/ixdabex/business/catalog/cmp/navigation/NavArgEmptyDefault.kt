package com.ixdabex.business.catalog.cmp.navigation

import androidx.navigation.NavArgumentBuilder

/**
 * Gives a nav argument an empty string as its default value.
 */
val NavArgEmptyDefault: NavArgumentBuilder.() -> Unit = { defaultValue = "" }
