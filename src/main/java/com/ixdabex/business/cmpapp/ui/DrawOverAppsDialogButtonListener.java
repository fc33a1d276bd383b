package com.ixdabex.business.cmpapp.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Opens the settings page of the missing permission: full-screen intents when keepAsking (the
 * full-screen intent flow on Android 14+), drawing over other apps otherwise.
 */
public final class DrawOverAppsDialogButtonListener implements DialogInterface.OnClickListener {
    public DrawOverAppsDialogButtonListener(MainActivity activity, boolean keepAsking) {
        this.activity = activity;
        this.keepAsking = keepAsking;
    }

    public final MainActivity activity;
    public final boolean keepAsking;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String action = keepAsking && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                ? Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT
                : Settings.ACTION_MANAGE_OVERLAY_PERMISSION;
        activity.startActivity(new Intent(action, Uri.parse("package:" + activity.getPackageName())));
    }
}
