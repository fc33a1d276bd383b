/*
 * Older button styles: primary and secondary bold or mild, read-only, disabled, error.
 */
package com.ixdabex.business.designsystem.atom.button

@Deprecated(message = "Use PBButtonTypeV2 instead.")
enum class PBButtonType {
    PRIMARY_BOLD,
    PRIMARY_MILD,
    SECONDARY_BOLD,
    SECONDARY_MILD,
    READ_ONLY,
    DISABLED,
    ERROR,
    ERROR_BOLD
}
