package org.jetbrains.compose.resources

/** Optimizer-named form of [FontResource]. */
typealias d = FontResource
