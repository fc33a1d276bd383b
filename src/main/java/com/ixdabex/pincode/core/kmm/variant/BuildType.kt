/*
 * The build type held by AppVariant.buildType: DEBUG or RELEASE.
 */
package com.ixdabex.pincode.core.kmm.variant

enum class BuildType {
    DEBUG,
    RELEASE
}
