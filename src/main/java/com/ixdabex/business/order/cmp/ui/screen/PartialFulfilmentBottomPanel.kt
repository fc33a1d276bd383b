/*
 * Draws a shadowed bottom panel for partial fulfilment. When terms must be shown, it first renders
 * a checkbox beside consent text whose trailing link sends clicks to the actions. It then passes
 * the same shared state to an adaptive layout of button content. The MutableState holders are
 * owned by the caller: the checkbox writes checkedState, and both button variants also receive it,
 * while expandedState, errorState and dialogState are only forwarded.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withLink
import com.ixdabex.business.designsystem.atom.text.themedAnnotatedText as AppText
import com.ixdabex.business.designsystem.component.shadow.coloredShadow
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2 as AppTheme
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper as AdaptiveLayout
import com.ixdabex.business.order.provider.OrderStrings
import com.ixdabex.business.order.cmp.actions.PartialFulfilmentActions
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData as OrderDetailsUiModel
import com.ixdabex.business.order.cmp.model.ui.partialfulfilment.PartialFulfilmentAction as PartialFulfilmentItem
import com.ixdabex.business.order.cmp.vm.PartialFulfilmentScreenViewModel
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.stringResource

/**
 * Content of the partial fulfilment success screen: an optional terms consent row
 * above the adaptive layout.
 */
internal class PartialFulfilmentBottomPanel(
    private val checkedState: MutableState<Boolean>,
    private val expandedState: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>,
    private val dialogState: MutableState<Boolean>,
    private val actions: PartialFulfilmentActions,
    private val orderDetails: OrderDetailsUiModel,
    private val viewModel: PartialFulfilmentScreenViewModel,
    private val items: List<PartialFulfilmentItem>,
    private val showTermsText: Boolean,
) {
    @Composable
    operator fun invoke() {
        // Modifier order matters here. The shadow and surface background come before the padding,
        // so they cover the whole panel, and navigationBarsPadding keeps the content above the
        // system navigation bar.
        Column(
            modifier =
                Modifier
                    .coloredShadow(AppTheme.colors.shadow, blurRadius = AppTheme.cornerRadius.medium)
                    .background(AppTheme.colors.surface, RectangleShape)
                    .padding(AppTheme.spacing.medium)
                    .navigationBarsPadding(),
        ) {
            // When showTermsText is false, the consent row and its spacer are skipped and only the
            // button layout appears. The flag is still passed to both button contents.
            if (showTermsText) {
                val termsText =
                    buildAnnotatedString {
                        // The prefix is plain text, and only the part built inside withLink is
                        // clickable.
                        append(stringResource(OrderStrings.termsAgreementPrefix))
                        // The link carries a fixed tag and a span style that copies labelMedium's
                        // font, size and weight in the link colour. Its listener is remembered per
                        // actions, so the annotation keeps the same listener across
                        // recompositions.
                        withLink(
                            LinkAnnotation.Clickable(
                                "tnc",
                                TextLinkStyles(
                                    style =
                                        SpanStyle(
                                            fontFamily =
                                                FontFamily(
                                                    Font(AppTheme.typography.labelMedium.font),
                                                ),
                                            fontSize = AppTheme.typography.labelMedium.fontSize,
                                            fontWeight = AppTheme.typography.labelMedium.fontWeight,
                                            color = AppTheme.colors.textLink,
                                        ),
                                ),
                                remember(actions) { LinkTextClickListener(actions) },
                            ),
                        ) {
                            // The separating space sits inside the link, so it belongs to the
                            // clickable span rather than to the prefix.
                            append(" ")
                            append(stringResource(OrderStrings.termsAgreementLink))
                        }
                    }

                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .background(AppTheme.colors.surface, RectangleShape),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Reading the state here means the row recomposes whenever the checkbox value
                    // changes.
                    val checked = checkedState.value
                    // The lambda is remembered so that Checkbox gets the same instance on each
                    // recomposition. It writes straight into the shared state, which the button
                    // contents also receive.
                    val onCheckedChange =
                        remember {
                            { isChecked: Boolean ->
                                checkedState.value = isChecked
                            }
                        }
                    Checkbox(checked = checked, onCheckedChange = onCheckedChange, enabled = true)
                    // weight(1f) gives the text the row width left over after the checkbox, so
                    // long text wraps instead of pushing the checkbox aside.
                    AppText(
                        termsText,
                        AppTheme.typography.bodyMedium,
                        Modifier.weight(1.0f),
                    )
                }
                Spacer(
                    modifier =
                        Modifier
                            .height(AppTheme.spacing.medium),
                )
            }
            // The first slot builds a PartialFulfilmentButtonContent and invokes it at once. The
            // second slot passes the extra errorState and dialogState to
            // PartialFulfilmentButtonsContent, and the third slot is empty.
            AdaptiveLayout(
                {
                    PartialFulfilmentButtonContent(
                        showTermsText,
                        items,
                        orderDetails,
                        viewModel,
                        actions,
                        checkedState,
                        expandedState,
                    )()
                },
                {
                    PartialFulfilmentButtonsContent(items, showTermsText, orderDetails, viewModel, actions, checkedState, expandedState, errorState, dialogState)
                },
                {},
            )
        }
    }
}
