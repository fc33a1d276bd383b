package com.ixdabex.business.catalog.cmp.vm.creation

/** The two views of the select-category sheet: super categories, then their sub-categories. */
enum class SelectProductCategoryBottomSheetUIViews { SELECT_SUPER_CATEGORY_VIEW, SELECT_SUB_CATEGORY_VIEW, SEARCH_AND_SELECT_SUB_CATEGORY_VIEW }
