/*
 * Holds a Dagger lazy registration helper; reading it before assignment throws.
 */
package com.valdano.crm.core.anchor.callbacks

import com.valdano.crm.core.datasource.fcm.registration.FcmRegistrationHelper

class FcmRegistrationHelperProvider {

    lateinit var provider: dagger.Lazy<FcmRegistrationHelper>

}
