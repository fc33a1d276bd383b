/*
 * Renders a form where the user picks one reason from a list and types a comment, writing both
 * into MutableState holders that the caller owns and reads back. The callback constructor is meant
 * for the no-argument invoke, which passes the same states to StopSellingOrReportContent for both
 * layouts through AdaptiveViewWrapper. The reasons constructor fills onSubmit with a no-op and is
 * the one the Float invoke needs, because that path dereferences reasons with !!. Data moves only
 * from the composables into reasonText and commentText; the form itself never reads onSubmit on
 * the Float path.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.catalog.cmp.Res
import com.ixdabex.business.catalog.cmp.app_base_n3
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.atom.textfield.PBTextField
import com.ixdabex.business.designsystem.scaffold.ExpandedSupportPaneMainContentWrapper
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import kotlin.jvm.internal.Ref
import org.jetbrains.compose.resources.stringResource

/**
 * Private, so instances are made only through the two public constructors; reasons stays null in
 * the callback form.
 */
class StopSellingOrReportLambda private constructor(
    private val reasonText: MutableState<String?>,
    private val commentText: MutableState<String>,
    private val onSubmit: (String, String?) -> Unit,
    private val reasons: Ref.ObjectRef<List<String>>?,
) {
    /**
     * Form with a submit callback; reasons is null, so only the no-argument invoke can be used on
     * it.
     */
    constructor(reasonText: MutableState<String?>, commentText: MutableState<String>, onSubmit: (String, String?) -> Unit) :
        this(reasonText, commentText, onSubmit, null)

    /**
     * AppBase - Composing Stopped Selling Item Or Report Item on PDPV2.
     */
    constructor(reasons: Ref.ObjectRef<List<String>>, selectedReason: MutableState<String?>, comment: MutableState<String>) :
        this(selectedReason, comment, { _, _ -> }, reasons)
    @Composable
    operator fun invoke() {
        // Both slots receive the same states and callback, so switching between compact and
        // expanded keeps the selection and comment.
        AdaptiveViewWrapper(
            compactView = { StopSellingOrReportContent(reasonText, commentText, onSubmit) },
            expandedView = { StopSellingOrReportContent(reasonText, commentText, onSubmit) },
        )
    }

    /**
     * The Float goes straight to ExpandedSupportPaneMainContentWrapper; the outer Column scrolls
     * vertically so a long reason list and the comment box both stay reachable.
     */
    @Composable
    operator fun invoke(modifier: Float) {
        // main container
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(PincodeBusinessThemeV2.spacing.large)
                .verticalScroll(rememberScrollState())
        ) {
            ExpandedSupportPaneMainContentWrapper(modifier) {
                // reason list
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.medium)
                ) {
                    // Throws NullPointerException when this instance came from the callback
                    // constructor. The ref is not observable, so a new list assigned to
                    // reasons.element appears only when something else recomposes this block.
                    reasons!!.element.forEachIndexed { _, reason ->
                        val onSelect = remember {
                            // Built once per list position and reused on recomposition. It
                            // captures reasonText and 1, not the reason text, so it needs no
                            // key.
                            { option: String -> reasonText.value = option }
                        }
                        // Reading reasonText.value here makes every option recompose when the
                        // selection changes.
                        SingleOptionSelectionItemView(
                            reasonText.value,
                            reason,
                            onSelect
                        )
                    }

                    // Comments
                    Column(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // Heading above the comment field, read from the app_base_n3 string
                        // resource.
                        themedText(
                            text = stringResource(Res.string.app_base_n3),
                            style = PincodeBusinessThemeV2.typography.labelMedium,
                            modifier = Modifier.fillMaxWidth(),
                            color = PincodeBusinessThemeV2.colors.textPrimary
                        )
                        // Padding is applied before the rounded surface background, so the
                        // background is drawn inside the padded area of the fixed xxxtraLarge
                        // height.
                        val commentModifier = Modifier.fillMaxWidth()
                            .height(PincodeBusinessThemeV2.spacing.xxxtraLarge)
                            .padding(
                                top = PincodeBusinessThemeV2.spacing.smaller,
                                bottom = PincodeBusinessThemeV2.spacing.large
                            )
                            .background(
                                PincodeBusinessThemeV2.colors.surface,
                                RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium)
                            )
                        // keep the cursor and composition while editing; start at the end of the current comment
                        val commentFieldState = remember {
                            mutableStateOf(TextFieldValue(commentText.value, selection = TextRange(commentText.value.length)))
                        }
                        // When commentText changes from outside the field, for example to "xy", a
                        // fresh value "xy" with the cursor at index 2 is shown; the remembered
                        // state keeps its old text until the next keystroke overwrites it.
                        val commentValue = if (commentFieldState.value.text == commentText.value) commentFieldState.value
                            else TextFieldValue(commentText.value, selection = TextRange(commentText.value.length))
                        // Remembered without keys; it stores the whole TextFieldValue locally and
                        // only its text in commentText, so after every edit the two texts are
                        // equal and the remembered value is used.
                        val onCommentChange = remember {
                            { value: TextFieldValue -> commentFieldState.value = value; commentText.value = value.text }
                        }
                        // The field shows only what commentText.value holds. Cursor and composition
                        // are kept while the text matches that state.
                        PBTextField(
                            commentValue,
                            onCommentChange,
                            commentModifier
                        )
                    }
                }
            }
        }
    }
}
