/*
 * Makes a KoinComponent holding a synchronized lazy that TaskManagerKoinResolver initializes on
 * first access.
 */
package com.ixdabex.business.cmpapp.ui

import org.koin.core.component.KoinComponent

internal class ViewKoinComponent : KoinComponent {

    private val koinLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, TaskManagerKoinResolver(this))
}
