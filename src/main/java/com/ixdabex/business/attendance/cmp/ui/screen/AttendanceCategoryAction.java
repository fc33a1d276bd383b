/*
 * Selector-driven callback covering three unrelated actions on one captured target: resetting the
 * attendance screen to idle, stepping a product-category picker back, or handing back a byte
 * source. The target must match the type the selector expects, since each branch casts it.
 */
package com.ixdabex.business.attendance.cmp.ui.screen;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.attendance.cmp.model.AttendanceState;
import com.ixdabex.business.attendance.cmp.vm.AttendanceScreenViewModel;
import com.ixdabex.business.catalog.cmp.vm.creation.SelectProductCategoryBottomSheetUIViews;
import com.ixdabex.business.catalog.cmp.vm.creation.SelectProductCategoryViewModel;

import io.ktor.client.request.forms.FormDslKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AttendanceCategoryAction implements Function0 {
    public final Object value_holder;
    public final int switching_field;

    public AttendanceCategoryAction(Object target, int selector) {
        this.switching_field = selector;
        this.value_holder = target;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            // Selector 0 sets the attendance state to Idle, replacing whatever state was current.
            case 0:
                ((AttendanceScreenViewModel) this.value_holder).setAttendanceState(AttendanceState.Idle.INSTANCE);
                return Unit.INSTANCE;
            // After initialize, the picker either reveals search, if it already shows the
            // super-category view, or clears the category, super-category and sub-category
            // selections and returns to the super-category view.
            case 1:
                SelectProductCategoryViewModel selectProductCategoryViewModel = (SelectProductCategoryViewModel) this.value_holder;
                selectProductCategoryViewModel.initialize();
                MutableState<SelectProductCategoryBottomSheetUIViews> mutableState = selectProductCategoryViewModel.getViewState();
                if (mutableState.getValue() == SelectProductCategoryBottomSheetUIViews.SELECT_SUPER_CATEGORY_VIEW) {
                    selectProductCategoryViewModel.isSearchVisible().setValue(Boolean.TRUE);
                } else {
                    selectProductCategoryViewModel.getSelectedCategory().setValue(null);
                    selectProductCategoryViewModel.getSelectedSuperCategory().setValue(null);
                    selectProductCategoryViewModel.setSelectedSubCategory(null);
                    // The view switches only after all three selections are null, so the
                    // super-category view starts with nothing selected.
                    mutableState.setValue(SelectProductCategoryBottomSheetUIViews.SELECT_SUPER_CATEGORY_VIEW);
                }
                return Unit.INSTANCE;
            // Any other selector needs a kotlinx.io.Source target and returns that source instead
            // of Unit.
            default:
                return (kotlinx.io.Source) this.value_holder;
        }
    }
}
