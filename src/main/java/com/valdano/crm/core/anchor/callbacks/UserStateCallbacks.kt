/*
 * Groups the FCM registration helper and the CRM database cleanup helper into one holder built
 * through its constructor.
 */
package com.valdano.crm.core.anchor.callbacks

import com.valdano.crm.core.datasource.db.CRMDBCleanupHelper
import com.valdano.crm.core.datasource.fcm.registration.FcmRegistrationHelper

class UserStateCallbacks(
    val fcmRegistrationHelper: FcmRegistrationHelper,
    val dbCleanupHelper: CRMDBCleanupHelper
)
