/*
 * Holds three top-level composable lambdas, each wrapping one loading placeholder so it can be
 * passed wherever a slot of that shape is expected.
 */
package com.ixdabex.business.cmp.facets.ui.bottomsheet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.cmp.facets.ui.loaders.FacetBSBottomBarLoading
import com.ixdabex.business.cmp.facets.ui.loaders.FacetBSTopBarLoading
import com.ixdabex.business.cmp.facets.ui.loaders.FacetBottomSheetLoading

public val loaderPreview: @Composable () -> Unit = { FacetBSTopBarLoading() }

public val circularLoaderPreview: @Composable () -> Unit = { FacetBSBottomBarLoading() }

/**
 * Takes the padding that a container passes to its content slot and applies it around the sheet
 * loader.
 */
public val paddedLoaderPreview: @Composable (PaddingValues) -> Unit = { paddingValues -> FacetBottomSheetLoading(modifier = Modifier.padding(paddingValues)) }
