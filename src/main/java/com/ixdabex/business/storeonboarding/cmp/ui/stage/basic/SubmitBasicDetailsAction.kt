/*
 * Submits the basic-details onboarding step when invoked as a plain function, reading every form
 * value from the MutableStates it is given. It treats a SECONDARY_BOLD button type as the enabled
 * flag. It then writes store name, category id and page id into the view model's analytics bundle
 * and tracks the continue click. Only after that does it wrap the fields in a BasicInfoStepData
 * and pass them to onSubmit, so tracking always happens before submission.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.stage.basic

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.designsystem.atom.button.PBButtonType
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.BusinessTypeRenderData
import com.ixdabex.business.storeonboarding.cmp.model.internal.submit.BasicInfoStepSubmittedData
import com.ixdabex.business.storeonboarding.cmp.model.internal.submit.FCOnboardingStepSubmittedData
import com.ixdabex.business.storeonboarding.cmp.vm.BasicDetailStepViewModel

/**
 * Implementing () -> Unit lets an instance be passed directly wherever a click handler lambda is
 * expected.
 */
class SubmitBasicDetailsAction(
    val categoryState: MutableState<BusinessTypeRenderData?>,
    val buttonTypeState: MutableState<PBButtonType>,
    val storeNameState: MutableState<TextFieldValue>,
    val customerCareState: MutableState<TextFieldValue>,
    val businessDetailState: MutableState<String?>,
    val emailState: MutableState<TextFieldValue>,
    val viewModel: BasicDetailStepViewModel,
    val onSubmit: (FCOnboardingStepSubmittedData) -> Unit,
) : () -> Unit {

    override fun invoke() {
        // Only an enabled (SECONDARY_BOLD) button submits the step
        if (buttonTypeState.value == PBButtonType.SECONDARY_BOLD) {
            val storeName = storeNameState.value.text
            // The empty-string fallback applies only to the analytics value. The step data below
            // reads categoryState.value!! directly.
            val storeCategory = categoryState.value?.id ?: ""

            // All three puts must precede trackContinueClicked, which receives this same bundle.
            viewModel.initialAnalyticsInfo.putString(StringAnalyticsConstants.storeName, storeName)
            viewModel.initialAnalyticsInfo.putString(StringAnalyticsConstants.storeType, storeCategory)
            viewModel.initialAnalyticsInfo.putString(StringAnalyticsConstants.pageId, "BASIC_DETAILS")
            viewModel.onboardingAnalytics.trackContinueClicked(viewModel.initialAnalyticsInfo)

            // Fields are copied as they stand: landlineNumber takes the text of emailState, and
            // brandLogoDocRefId may be null because businessDetailState holds a nullable String.
            val s = FCOnboardingStepSubmittedData.BasicInfoStepData(
                data = BasicInfoStepSubmittedData(
                    storeName = storeNameState.value.text,
                    // DEBT: can we improve the point where we check null, to avoid the !! operator here
                    storeCategoryId = categoryState.value!!.id,
                    storeCategoryDisplayName = categoryState.value!!.displayName,
                    customerCareNumber = customerCareState.value.text,
                    landlineNumber = emailState.value.text,
                    brandLogoDocRefId = businessDetailState.value,
                )
            )
            // Called only inside the enabled branch, so a click while the button is in any other
            // type does nothing at all.
            onSubmit(s)
        }
    }
}
