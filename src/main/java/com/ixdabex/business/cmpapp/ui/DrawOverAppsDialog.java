/*
 * Runnable that builds an alert dialog for the draw-over-apps permission and shows it on the given
 * activity. The dialog has a title, a message and a single positive button, and that button's
 * click goes to DrawOverAppsDialogButtonListener.
 */
package com.ixdabex.business.cmpapp.ui;

import androidx.appcompat.app.AlertDialog;

import com.ixdabex.business.R;

public final class DrawOverAppsDialog implements Runnable {
    public DrawOverAppsDialog(
        MainActivity activity,
        boolean keepAsking
    ) {
        super();
        this.activity = activity;
        this.keepAsking = keepAsking;
    }

    public final MainActivity activity;
    public final boolean keepAsking;

    @Override // java.lang.Runnable
    public final void run() {
        MainActivity activity = this.activity;
        // When the activity is finishing, nothing is built or shown, so no dialog is attached to
        // an activity that is going away.
        if (!activity.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            String title = activity.getString(R.string.draw_over_apps_dialog_title);
            builder.setTitle(title);
            builder.setMessage(activity.getString(R.string.draw_over_apps_dialog_description));
            String buttonText = activity.getString(R.string.draw_over_apps_dialog_button_text);
            // The listener gets the same activity and keepAsking flag; what the button click does
            // is decided there, not here.
            DrawOverAppsDialogButtonListener listener = new DrawOverAppsDialogButtonListener(activity, keepAsking);
            builder.setPositiveButton(buttonText, listener);
            builder.create().show();
        }
    }
}
