/*
 * Describes one serializable dropdown option: a key and display value, with an optional unit type,
 * image and nested child options for deeper levels. The companion converts a unit-of-measure list
 * into such options.
 */
package com.ixdabex.business.catalog.cmp.model.ui.customproduct

import com.ixdabex.business.catalog.cmp.chimera.CatalogCreationUOMItemType
import com.ixdabex.business.catalog.cmp.chimera.CatalogCreationUOMList
import kotlinx.serialization.Serializable

@Serializable
data class ProductDetailsDropdownFieldItem(
    val key: String,
    val value: String,
    val unitType: CatalogCreationUOMItemType? = null,
    val imageUrl: String? = null,
    val nextLevelCategoryList: List<ProductDetailsDropdownFieldItem> = listOf(),
) {
    companion object {
        // Entries whose type matches no CatalogCreationUOMItemType name are skipped.
        fun fromUomList(list: CatalogCreationUOMList): ArrayList<ProductDetailsDropdownFieldItem> {
            return ArrayList<ProductDetailsDropdownFieldItem>().apply {
                list.uomList.forEach {
                    // Matching is by exact, case-sensitive comparison with the enum constant
                    // names.
                    val type = CatalogCreationUOMItemType.values().firstOrNull { t -> t.name == it.type}
                    if (type != null) {
                        // Built options keep the input order and carry no image or child options.
                        add(ProductDetailsDropdownFieldItem(key = it.key, value = it.value, unitType = type))
                    }
                }
            }
        }
    }
}
