/*
 * Shared id, name and optional image URL for category view data types.
 */
package com.ixdabex.business.catalog.cmp.model.ui.categorytree

interface CategoryItem {
    val id: String
    val name: String
    val imageUrl: String?
}
