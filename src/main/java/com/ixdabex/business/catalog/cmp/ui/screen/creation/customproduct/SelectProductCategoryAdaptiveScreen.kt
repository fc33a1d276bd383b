/*
 * Shows a full-screen picker for choosing a product sub-category, switching between three modes
 * (super-category list, sub-category list, and sub-category search) according to the view model's
 * current view state. The top bar, body and bottom confirm bar each read the same view model
 * values and pick their layout from that mode. All user events go through the actions object built
 * from the view model, and the resulting state changes pick what is drawn. Once the view model
 * raises its navigate-back flag, the chosen sub-category's id is handed to the previous back stack
 * entry and the screen pops itself.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.Res
import com.ixdabex.business.catalog.cmp.actions.SelectProductCategoryAdaptiveScreenActions
import com.ixdabex.business.catalog.cmp.actions.rememberSelectProductCategoryAdaptiveScreenActions
import com.ixdabex.business.catalog.cmp.confirm
import com.ixdabex.business.catalog.cmp.ic_close
import com.ixdabex.business.catalog.cmp.ic_search
import com.ixdabex.business.catalog.cmp.search_sub_category
import com.ixdabex.business.catalog.cmp.select_category
import com.ixdabex.business.catalog.cmp.vm.creation.CategoryState
import com.ixdabex.business.catalog.cmp.vm.creation.SelectProductCategoryBottomSheetUIViews.SEARCH_AND_SELECT_SUB_CATEGORY_VIEW
import com.ixdabex.business.catalog.cmp.vm.creation.SelectProductCategoryBottomSheetUIViews.SELECT_SUB_CATEGORY_VIEW
import com.ixdabex.business.catalog.cmp.vm.creation.SelectProductCategoryBottomSheetUIViews.SELECT_SUPER_CATEGORY_VIEW
import com.ixdabex.business.catalog.cmp.vm.creation.SelectProductCategoryViewModel
import com.ixdabex.business.designsystem.atom.appbar.BaseAppBar
import com.ixdabex.business.designsystem.atom.button.PBButton
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2.PRIMARY_DEFAULT
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2.PRIMARY_DISABLED
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.textfield.PBTextField
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.utils.OnBackHandler
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun SelectProductCategoryAdaptiveScreen(
    navController: NavController,
    viewModel: SelectProductCategoryViewModel,
) {
    // These three reads take the view model's current values at composition time; the effects and
    // branches below are all driven from them.
    val currentUIView = viewModel.viewState.value
    val selectedSubCategory = viewModel.selectedSubCategory.value
    val shouldNavigateBack = viewModel.shouldNavigateBack.value

    // The same actions instance is passed to the top bar, bottom bar and body, so every event
    // reaches the view model through one object.
    val actions = rememberSelectProductCategoryAdaptiveScreenActions(viewModel)
    // System back goes through the same action as the app bar's back arrow, so both take one path
    // in the view model.
    OnBackHandler(onBack = { actions.onBackPressClicked() })

    // Pass the selected sub-category back and leave the screen
    LaunchedEffect(shouldNavigateBack, selectedSubCategory) {
        // The effect is keyed on both values, so it runs again when either changes, but it does
        // nothing until the view model sets the navigate-back flag.
        if (shouldNavigateBack) {
            // With no selected sub-category the screen still pops, but nothing is written, so the
            // previous entry receives no id from this screen.
            selectedSubCategory?.let {
                // The id is written before popBackStack because previousBackStackEntry points at a
                // different entry once the pop has happened. The key string must match the one the
                // reading side looks up.
                navController.previousBackStackEntry?.savedStateHandle?.set("SUB_CATEGORY_ID", it.id)
            }
            navController.popBackStack()
        }
    }
    // A constant key makes this run once each time the screen enters composition, not on every
    // recomposition; leaving and re-entering composition runs it again.
    LaunchedEffect(true) {
        viewModel.initialize()
    }

    Scaffold(
        modifier =
            Modifier
                .fillMaxSize()
                .background(PincodeBusinessThemeV2.colors.color01),
        topBar = {
            SelectProductCategoryAdaptiveScreenTopView(
                modifier = Modifier.fillMaxWidth(),
                viewModel = viewModel,
                actions = actions
            )
        },
        bottomBar = {
            SelectProductCategoryAdaptiveScreenBottomView(
                modifier = Modifier.fillMaxWidth(),
                viewModel = viewModel,
                actions = actions,
            )
        }
    ) { paddingValues ->
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(PincodeBusinessThemeV2.colors.color01)
                    .padding(paddingValues),
        ) {
            // Only the body changes per mode; the top and bottom bars choose their own content
            // from the same view state.
            when (currentUIView) {
                SELECT_SUPER_CATEGORY_VIEW -> {
                    SelectSuperCategoryView(
                        Modifier.fillMaxSize(),
                        viewModel,
                        actions,
                    )
                }

                SELECT_SUB_CATEGORY_VIEW -> {
                    SelectProductCategoryAdaptiveScreenSelectSubCategoryView(
                        Modifier.fillMaxSize(),
                        viewModel,
                        actions,
                    )
                }

                SEARCH_AND_SELECT_SUB_CATEGORY_VIEW -> {
                    SearchAndSelectSubCategoryView(
                        Modifier.fillMaxSize(),
                        viewModel,
                        actions,
                    )
                }
            }
        }
    }
}

@Composable
fun SelectProductCategoryAdaptiveScreenBottomView(
    modifier: Modifier,
    viewModel: SelectProductCategoryViewModel,
    actions: SelectProductCategoryAdaptiveScreenActions
) {
    val currentUIView = viewModel.viewState.value
    val selectedSubCategory = viewModel.selectedSubCategory.value

    // The confirm bar exists only in the two modes where a sub-category can be picked; in the
    // super-category list nothing is drawn at the bottom.
    if (currentUIView == SELECT_SUB_CATEGORY_VIEW || currentUIView == SEARCH_AND_SELECT_SUB_CATEGORY_VIEW) {
        // The wrapper gets three content slots: the first stretches the confirm button across the
        // width, the second right-aligns a fixed-width button under a divider, and the third is
        // empty.
        AdaptiveViewWrapper(
            {
                Box(
                    modifier = modifier
                        .fillMaxWidth()
                        .background(PincodeBusinessThemeV2.colors.color01)
                        .shadow(elevation = PincodeBusinessThemeV2.spacing.smaller)
                        .padding(PincodeBusinessThemeV2.spacing.contentPadding)
                        .navigationBarsPadding()
                ){
                    // The button looks disabled when nothing is selected, and the click handler
                    // also checks for a selection, so a click with no sub-category calls nothing.
                    PBButton(
                        data = PBButtonDataV2(
                            type = if(selectedSubCategory!=null) PRIMARY_DEFAULT  else PRIMARY_DISABLED,
                            text = stringResource(Res.string.confirm),
                        ),
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { selectedSubCategory?.let { actions.onConfirmButtonClicked(it) } },
                    )
                }
            },
            {
                Column {
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = PincodeBusinessThemeV2.spacing.hairline,
                        color = PincodeBusinessThemeV2.colors.divider,
                    )
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(PincodeBusinessThemeV2.colors.color01)
                            .padding(PincodeBusinessThemeV2.spacing.contentPadding),
                        contentAlignment = Alignment.CenterEnd,
                    ) {
                        // Same enable rule and null guard as the full-width button above; only the
                        // width and the alignment to the end differ.
                        PBButton(
                            data = PBButtonDataV2(
                                type = if(selectedSubCategory!=null) PRIMARY_DEFAULT  else PRIMARY_DISABLED,
                                text = stringResource(Res.string.confirm),
                            ),
                            modifier = Modifier.width(PincodeBusinessThemeV2.spacing.xxxtraLarge),
                            onClick = { selectedSubCategory?.let { actions.onConfirmButtonClicked(it) } },
                        )
                    }
                }
            },
            {},
        )
    }
}

@Composable
fun SelectProductCategoryAdaptiveScreenTopView(
    modifier: Modifier,
    viewModel: SelectProductCategoryViewModel,
    actions: SelectProductCategoryAdaptiveScreenActions
) {
    val currentUIView = viewModel.viewState.value
    // The super-category load state decides below whether the search icon is offered at all.
    val categoryTreeData = viewModel.superCategoryState.value
    val selectedSuperCategory = viewModel.selectedSuperCategory.value
    // The search query comes from a flow collected here, so typing and clearing both recompose
    // this bar through the view model rather than through local state alone.
    val searchQuery = viewModel.searchQuery.collectAsState().value

    val focusRequester = remember { FocusRequester() }
    // The field is seeded once from the current query with the cursor at its end, for example
    // query "tea" gives TextRange(3). It has no key, so later query changes do not reach it; the
    // handlers below keep both sides in step.
    var searchTextField by remember {
        mutableStateOf(TextFieldValue(searchQuery, selection = TextRange(searchQuery.length)))
    }

    //Clearing query on change view.
    LaunchedEffect(currentUIView) {
        if (currentUIView == SELECT_SUPER_CATEGORY_VIEW) {
            actions.onSearchQueryChanged("")
            searchTextField = TextFieldValue("")
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // In both list modes the query and the local field are reset each time this branch is
        // composed, so a search never carries over into the plain lists.
        if (currentUIView == SELECT_SUPER_CATEGORY_VIEW || currentUIView == SELECT_SUB_CATEGORY_VIEW) {
            actions.onSearchQueryChanged("")
            searchTextField = TextFieldValue("")
            BaseAppBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(PincodeBusinessThemeV2.colors.color01),
                title = stringResource(Res.string.select_category),
                subtitle = if (currentUIView == SELECT_SUB_CATEGORY_VIEW && selectedSuperCategory != null) {
                    selectedSuperCategory.name
                } else {
                    null
                },
                trailingIcon = if (categoryTreeData is CategoryState.Success) Res.drawable.ic_search else null,
                onBackClick = { actions.onBackPressClicked() },
                onActionClick = { actions.onSearchIconClicked() },
            )
            HorizontalDivider(
                thickness = PincodeBusinessThemeV2.spacing.hairline,
                color = PincodeBusinessThemeV2.colors.divider,
            )
        } else if (currentUIView == SEARCH_AND_SELECT_SUB_CATEGORY_VIEW) {
            // In search mode the plain app bar has no action icon, and the search field takes its
            // place under it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(PincodeBusinessThemeV2.colors.color01),
                verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.medium),
            ) {
                BaseAppBar(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(Res.string.select_category),
                    onBackClick = { actions.onBackPressClicked() },
                )
                // Search Bar
                PBTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(PincodeBusinessThemeV2.colors.color01)
                        .padding(horizontal = PincodeBusinessThemeV2.spacing.contentPadding)
                        .padding(bottom = PincodeBusinessThemeV2.spacing.contentPadding)
                        .focusRequester(focusRequester),
                    value = searchTextField,
                    textStyle = PincodeBusinessThemeV2.typography.inputText,
                    onValueChange = {
                        searchTextField = it
                        actions.onSearchQueryChanged(it.text)
                    },
                    placeholder = {
                        Text(text = stringResource(Res.string.search_sub_category))
                    },
                    leadingIcon = {
                        PBIcon(painter = painterResource(Res.drawable.ic_search))
                    },
                    trailingIcon = {
                        if (searchQuery.isNotEmpty()) {
                            PBIcon(
                                painter = painterResource(Res.drawable.ic_close),
                                modifier =
                                    Modifier
                                        .clickable(
                                            onClick = {
                                                actions.onSearchQueryChanged("")
                                                searchTextField = TextFieldValue("")
                                            },
                                        ),
                                tint = PincodeBusinessThemeV2.colors.iconDefault,
                                size = 20,
                            )
                        }
                    },
                    singleLine = true,
                )
                HorizontalDivider(
                    thickness = PincodeBusinessThemeV2.spacing.hairline,
                    color = PincodeBusinessThemeV2.colors.divider,
                )
            }
        }
    }
}
