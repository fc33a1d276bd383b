/*
 * Builds a stop-selling or report screen inside an adaptive scaffold, with an app bar, an options
 * body and a submit bar. The chosen option and the free-text message live in remembered state. The
 * same state objects go to both the body and the bottom bar, so what the user picks in the body is
 * what the submit bar reads. SingleOptionSelectionItemView draws one option row. Its border,
 * background, text style, colour and check icon all switch on whether its option equals the
 * selected value.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.scaffold.AdaptiveScaffold
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.catalog.cmp.ui.bottomsheet.CatalogSheetColors
import kotlinx.coroutines.flow.StateFlow
import org.jetbrains.compose.resources.painterResource

/**
 * onSubmitClicked takes two strings, the second nullable. How they are filled is decided by
 * StopSellingOrReportContent.
 */
@Composable
fun CatalogPDPV2SuccessStopSellingOrReportView(
    title: String,
    optionListFlow: StateFlow<List<String>?>,
    onBackPressed: () -> Unit,
    onSubmitClicked: (String, String?) -> Unit
) {
    // A null list reaches the body as an empty one. The screen recomposes on each new emission.
    val optionList = optionListFlow.collectAsState().value
    // Null means no option has been chosen yet. The value survives recomposition but is reset when
    // the screen leaves composition.
    val selectedOption = remember { mutableStateOf<String?>(null) }
    // This starts empty and is handed to the bottom bar as otherReason.
    val messageText = remember { mutableStateOf("") }

    // The body and the bottom bar receive the very same MutableState objects, which keeps their
    // views of the selection in step.
    AdaptiveScaffold(
        topBar = {
            StopSellingOrReportAppBarContent(
                title = title,
                onDismiss = onBackPressed
            )
        },
        bottomBar = {
            StopSellingOrReportContent(
                selectedReason = selectedOption,
                otherReason = messageText,
                onSubmit = onSubmitClicked
            )
        },
        paneWidthFraction = 0.6f
    ) {
        // The list goes into a Ref.ObjectRef holder, with null turned into an empty list. The
        // composable that StopSellingOrReportLambda returns is then called at once with the
        // scaffold's content parameter.
        StopSellingOrReportLambda(kotlin.jvm.internal.Ref.ObjectRef<List<String>>().apply { element = optionList.orEmpty() }, selectedOption, messageText)(it)
    }
}

/**
 * The row keeps no state of its own. The caller owns the selection and gets the tapped option
 * through onSelect, even when the row is already selected.
 */
@Composable
fun SingleOptionSelectionItemView(
    selectedValue: String?,
    option: String,
    onSelect: (String) -> Unit
) {
    // Selection is decided by plain string equality, so two options with the same text would both
    // appear selected. Because clickable comes before padding, the padded area is tappable too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                PincodeBusinessThemeV2.spacing.extraSmall,
                if(selectedValue == option)
                    PincodeBusinessThemeV2.colors.color41
                else
                    PincodeBusinessThemeV2.colors.color37,
                shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium)
            )
            .clip(shape = RoundedCornerShape(PincodeBusinessThemeV2.spacing.medium))
            .background(
                if(selectedValue == option)
                    PincodeBusinessThemeV2.colors.color07
                else
                    PincodeBusinessThemeV2.colors.color01,
                shape = RectangleShape
            )
            .clickable(onClick = {
                onSelect(option)}
            )
            .padding(PincodeBusinessThemeV2.spacing.large),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the text take the remaining width so the icon stays at the end. maxLines
        // = 1 keeps each row to a single line.
        PBText.themedText(
            text = option,
            style = if(selectedValue == option)
                PincodeBusinessThemeV2.typography.body14SemiBold
            else
                PincodeBusinessThemeV2.typography.bodyRegular,
            color = if(selectedValue == option)
                PincodeBusinessThemeV2.colors.color05
            else
                PincodeBusinessThemeV2.colors.color23,
            modifier = Modifier.weight(1f),
            maxLines = 1
        )
        // The contentDescription tells accessibility services whether the option is checked. The
        // tint and painter switch on the same equality test as the row.
        PBIcon(
            painter = if(selectedValue == option)
                        painterResource(Res.drawable.catalog_ic_state_checked)
                    else
                        painterResource(Res.drawable.catalog_ic_state)
            ,
            contentDescription = if(selectedValue == option) "checked" else "unchecked",
            tint = if(selectedValue == option) CatalogSheetColors.sheetContentColor() else PincodeBusinessThemeV2.colors.color39,
            size = 20
        )
    }
}
