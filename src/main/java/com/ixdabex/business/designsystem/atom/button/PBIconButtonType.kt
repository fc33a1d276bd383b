/*
 * Icon button styles: primary, secondary and subtle, each default or disabled.
 */
package com.ixdabex.business.designsystem.atom.button

enum class PBIconButtonType {
    PRIMARY_DEFAULT,
    PRIMARY_DISABLED,
    SECONDARY_DEFAULT,
    SECONDARY_DISABLED,
    SUBTLE_DEFAULT,
    SUBTLE_DISABLED
}
