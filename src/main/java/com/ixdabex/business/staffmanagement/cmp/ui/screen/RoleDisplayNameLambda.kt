/*
 * Exposes Role::displayName as a plain function value.
 */
package com.ixdabex.business.staffmanagement.cmp.ui.screen

import com.ixdabex.business.staffmanagement.cmp.model.internal.Role

internal val RoleDisplayNameLambda: (Role) -> String = Role::displayName
