/*
 * The expandable FAB's two states: collapsed or expanded.
 */
package com.ixdabex.business.designsystem.component.fab

enum class PBExpandableFABState {
    COLLAPSED,
    EXPANDED
}
