/*
 * The three placement surfaces: drawer, inbox and drop.
 */
package com.valdano.crm.core.model

enum class PlacementScope { DRAWER, INBOX, DROP }
