/*
 * Matches only when the configured deviceOS names Android. The operator is fixed to EQUALS, and
 * the context is never read.
 */
package com.valdano.crm.core.datasource.bullhorn.constraint.terminal

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.valdano.crm.core.datasource.bullhorn.constraint.Operator
import com.valdano.crm.core.datasource.bullhorn.constraint.TerminalConstraint
import com.valdano.crm.core.datasource.bullhorn.constraint.ZencastConstraintType

internal class DeviceOsConstraint(
    @SerializedName("deviceOS")
    private val deviceOS: String,
    defaultResult: Boolean
) : TerminalConstraint(ZencastConstraintType.DEVICE_OS.name, Operator.EQUALS.name, defaultResult) {
    override fun matches(context: Context): Boolean {
        // "Android" and "ANDROID" both match, while "ios" gives false. defaultResult is never used
        // here.
        return "android".equals(deviceOS, ignoreCase = true)
    }
}
