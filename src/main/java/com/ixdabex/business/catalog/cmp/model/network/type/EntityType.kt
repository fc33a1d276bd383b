package com.ixdabex.business.catalog.cmp.model.network.type

/** Sent by name: ITEM is the seller catalog, GLOBAL_ITEM the global one. */
enum class EntityType { ITEM, GLOBAL_ITEM }
