/*
 * Renders one facet value as a full-width tappable row: an optional icon, the title, the count and
 * a checkbox or radio button, with an optional indented subtitle below. Selection state comes from
 * the flow returned by the isSelected lookup. A tap does not change that state here; it reports
 * the inverted state through onFacetValueSelectionChange, so the view model owns the selection.
 */
package com.ixdabex.business.cmp.facets.ui.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.ixdabex.business.cmp.facets.core.models.FacetValueRenderData
import com.ixdabex.business.designsystem.atom.radioselection.RadioButton
import com.ixdabex.business.designsystem.atom.selections.MultiSelectCheckBox
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.imageloader.RemoteImage
import kotlinx.coroutines.flow.StateFlow

@Composable
public fun FacetValueView(
    facetValueRenderData: FacetValueRenderData,
    isMultiSelect: Boolean,
    isEnabled: Boolean,
    isSelected: ((FacetValueRenderData) -> StateFlow<Boolean>?),
    onFacetValueSelectionChange: ((FacetValueRenderData, Boolean) -> Unit),
) {
    // A null flow means no selection is tracked for this value, and every check below then treats
    // it as unselected.
    val selected: StateFlow<Boolean>? = isSelected.invoke(facetValueRenderData)

    // Tapping anywhere in the column sends the opposite of the current value: an unselected or
    // untracked value requests true, and a selected one requests false. The background switches to
    // color07 while the value is selected.
    Column(
        modifier = Modifier.fillMaxWidth()
            .clickable(onClick = {onFacetValueSelectionChange.invoke(facetValueRenderData, selected?.value != true)})
            .background(color = if(selected?.value == true) PincodeBusinessThemeV2.colors.color07 else PincodeBusinessThemeV2.colors.color01, shape = RectangleShape)
            .padding(PincodeBusinessThemeV2.spacing.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row (modifier= Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically){
            facetValueRenderData.imageUrl?.let {
                RemoteImage(
                    url = it,
                    width = PincodeBusinessThemeV2.spacing.iconSize,
                    height = PincodeBusinessThemeV2.spacing.iconSize
                )
            }
            // Weight 1f gives the title all leftover width, which pushes the count and the control
            // to the end of the row.
            PBText.themedText(
                text = facetValueRenderData.title,
                textStyle = PincodeBusinessThemeV2.typography.body14Medium,
                modifier = Modifier.padding(end = PincodeBusinessThemeV2.spacing.itemSpacing).weight(1f),
                color = PincodeBusinessThemeV2.colors.color23,
                maxLines = 2
            )
            PBText.themedText(
                text = facetValueRenderData.count.toString(),
                textStyle = PincodeBusinessThemeV2.typography.caption12Regular,
                modifier = Modifier.padding(end = PincodeBusinessThemeV2.spacing.itemSpacing),
                color = PincodeBusinessThemeV2.colors.color24,
            )
            // Multi-select facets show a checkbox driven by the current value, while single-select
            // facets show a radio button bound to the flow itself.
            if(isMultiSelect){
                MultiSelectCheckBox(checked = selected?.value)
            }else{
                RadioButton(true, stateFlow = selected)
            }
        }
        // Drawn below the row, and only when a subtitle exists.
        facetValueRenderData.subTitle?.let {
            PBText.themedText(
                text = it,
                textStyle = PincodeBusinessThemeV2.typography.caption12Regular,
                modifier = Modifier.padding(start = PincodeBusinessThemeV2.spacing.subtitleIndent),
                maxLines = 2,
                color = PincodeBusinessThemeV2.colors.color24,
            )
        }
    }
}
