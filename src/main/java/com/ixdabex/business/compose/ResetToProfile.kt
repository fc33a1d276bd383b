/*
 * Extension that resets the navigation handler to the profile item and returns what resetTo
 * returns.
 */
package com.ixdabex.business.compose

import com.ixdabex.business.application.base.cmp.navigation.NavigationHandler
import com.ixdabex.business.application.base.cmp.registry.NavItem

suspend inline fun NavigationHandler.resetToProfile() = resetTo(NavItem.PROFILE)
