/*
 * Serves two different composables through one class. The constructor taking two Function0s and
 * ImageDetails sets kind 0, and invoke then replays DisputeNoResolutionImagePreview. The
 * constructor taking a Modifier, List and Function1 sets kind 1, and invoke then replays
 * IconsAdaptiveGridForCompactView. The three Object fields change meaning with kind, so each
 * branch casts them back to the types its constructor stored.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.camera.cmp.models.ImageDetails;
import com.ixdabex.business.widgetframework.cmp.ui.grid.IconGridViewKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DisputeImageOrGridContent implements Function2 {
    public final int $$changed;
    public final int $columns;
    // 0 renders the image preview, 1 renders the icon grid.
    public final int kind;
    /**
     * Holds the click Function0 for kind 0 and the Modifier for kind 1.
     */
    public final Object $onClick;
    /**
     * Holds the delete Function0 for kind 0 and the item List for kind 1.
     */
    public final Object $onDelete;
    /**
     * Holds the ImageDetails for kind 0 and the item-click Function1 for kind 1.
     */
    public final Object $state;

    public DisputeImageOrGridContent(Function0 onClick, Function0 onDelete, ImageDetails imageDetails, int columns, int changed) {
        this.kind = 0;
        this.$onClick = onClick;
        this.$onDelete = onDelete;
        this.$state = imageDetails;
        this.$columns = columns;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Bit 0 of the captured flags is set before updateChangedFlags, so 4 becomes 5.
                // The same step is repeated in the other branch.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                DisputeNoResolutionImagePreviewKt.DisputeNoResolutionImagePreview((Function0) this.$onClick, (Function0) this.$onDelete, (ImageDetails) this.$state, this.$columns, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 takes this branch. Its casts succeed only for objects stored
            // by the second constructor.
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                List list = (List) this.$onDelete;
                Function1 onItemClick = (Function1) this.$state;
                // The grid takes no column count; $columns is not read here.
                IconGridViewKt.IconsAdaptiveGridForCompactView((androidx.compose.ui.Modifier) this.$onClick, list, onItemClick, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The argument order here differs from the first constructor: columns and flags come first,
     * then the Modifier, the list and the click handler.
     */
    public DisputeImageOrGridContent(int columns, int changed, androidx.compose.ui.Modifier modifier, List list, Function1 onItemClick) {
        this.kind = 1;
        this.$columns = columns;
        this.$$changed = changed;
        this.$onClick = modifier;
        this.$onDelete = list;
        this.$state = onItemClick;
    }
}
