/*
 * Names three unit kinds for creation: weight, each, dimension.
 */
package com.ixdabex.business.catalog.cmp.chimera

enum class CatalogCreationUOMItemType { WEIGHT, EACH, DIMENSION }
