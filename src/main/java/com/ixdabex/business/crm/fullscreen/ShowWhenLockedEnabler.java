/*
 * Lets the given activity be shown above the lock screen.
 */
package com.ixdabex.business.crm.fullscreen;

import android.app.Activity;

public final class ShowWhenLockedEnabler {

    public static void enableShowWhenLocked(Activity activity) {
        activity.setShowWhenLocked(true);
    }
}
