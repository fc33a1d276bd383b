/*
 * Holds serializable state for a product's basic details: free-text fields, a chosen super
 * category, category and subcategory alongside the option list for each level, a chosen unit, HSN
 * data and a nullable moq count.
 */
package com.ixdabex.business.catalog.cmp.model.ui.pdpV2

import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogCategoryViewData
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogSubCategoryViewData
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogSuperCategoryViewData
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsDropdownFieldItem
import com.ixdabex.business.framework.base.kmp.model.catalog.CatalogHsnData
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a no-argument instance starts with empty strings and lists and
 * null selections; kotlinx.serialization fills any field absent from the input with these
 * defaults. Nothing here ties a selected item to its list, and baseQuantity is kept as a String.
 */
@Serializable
data class CatalogBasicInfoCardData(
    val productName: String = "",
    val selectedSuperCategory: CatalogSuperCategoryViewData? = null,
    val selectedCategory: CatalogCategoryViewData? = null,
    val selectedSubCategory: CatalogSubCategoryViewData? = null,
    val superCategoryList: List<CatalogSuperCategoryViewData> = emptyList(),
    val categoryList: List<CatalogCategoryViewData> = emptyList(),
    val subCategoryList: List<CatalogSubCategoryViewData> = emptyList(),
    val baseQuantity: String = "",
    val selectedUnit: ProductDetailsDropdownFieldItem? = null,
    val brand: String = "",
    val productType: String = "",
    val productDescription: String = "",
    val productMaterial: String = "",
    val productColorInfo: String = "",
    val hsn: CatalogHsnData? = null,
    val moq: Int? = null,
)
