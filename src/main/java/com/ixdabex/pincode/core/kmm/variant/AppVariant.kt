package com.ixdabex.pincode.core.kmm.variant

/**
 * The environment and build type of the running app. Read on every host, logging and debug-only
 * switch; this build talks to the testing hosts with debug behaviour.
 */
object AppVariant {
    @JvmField
    var environment: Environment = Environment.STAGE

    @JvmField
    var buildType: BuildType = BuildType.DEBUG
}
