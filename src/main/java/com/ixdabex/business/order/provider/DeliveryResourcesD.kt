// Written in the style of tools/compose-resources.py output; its strings are appended to this package's .cvr.
package com.ixdabex.business.order.provider

import com.ixdabex.business.designsystem.resources.stringRes
import org.jetbrains.compose.resources.StringResource

/**
 * Each property builds its StringResource on first read through the lazy delegate and reuses it
 * after that. Every key equals its property name, and all of them read from the package named by
 * D.
 */
object DeliveryResourcesD {
    val tickmark_icon: StringResource by lazy { stringRes(D, "tickmark_icon", 17298, 41) }
    val issue_approved_icon: StringResource by lazy { stringRes(D, "issue_approved_icon", 9334, 55) }
    val need_action_icon: StringResource by lazy { stringRes(D, "need_action_icon", 10379, 48) }
    val clock_icon: StringResource by lazy { stringRes(D, "clock_icon", 1888, 34) }
    val cross_icon: StringResource by lazy { stringRes(D, "cross_icon", 2480, 34) }
}

/**
 * It is top-level and private, so only the entries of this file use it.
 */
private const val D = "com.ixdabex.business.order.provider.generated.resources"
