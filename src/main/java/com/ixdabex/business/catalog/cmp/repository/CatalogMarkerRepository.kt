/*
 * An empty marker interface with no members; implementing it adds no behaviour.
 */
package com.ixdabex.business.catalog.cmp.repository

interface CatalogMarkerRepository
