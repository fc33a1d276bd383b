/*
 * Stops the given activity from being shown above the lock screen.
 */
package com.ixdabex.business.crm.fullscreen;

import android.app.Activity;

public final class ShowWhenLockedDisabler {

    public static void disableShowWhenLocked(Activity activity) {
        activity.setShowWhenLocked(false);
    }
}
