/*
 * Consumer that takes a Boolean and, only when it is false, posts a DrawOverAppsDialog to the
 * activity's UI thread with the stored keepAsking flag; a null value throws when it is unboxed.
 */
package com.ixdabex.business.cmpapp.ui;

import androidx.core.util.Consumer;

public final class DrawOverAppsPermissionCallback implements Consumer {
    public DrawOverAppsPermissionCallback(
        MainActivity activity,
        boolean keepAsking
    ) {
        super();
        this.activity = activity;
        this.keepAsking = keepAsking;
    }

    public final MainActivity activity;
    public final boolean keepAsking;

    @Override // androidx.core.util.Consumer
    public final void accept(Object value) {
        // Show the dialog only when the permission was not asked before
        if (!(Boolean)value) {
            MainActivity activity = this.activity;
            boolean keepAsking = this.keepAsking;
            // runOnUiThread builds the dialog on the main thread whichever thread calls accept,
            // and it runs at once when the caller is already on that thread.
            activity.runOnUiThread(new DrawOverAppsDialog(activity, keepAsking));
        }
    }
}
