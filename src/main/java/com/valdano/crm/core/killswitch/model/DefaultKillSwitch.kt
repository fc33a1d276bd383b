/*
 * Concrete KillSwitch that passes null for both mode and scope.
 */
package com.valdano.crm.core.killswitch.model

class DefaultKillSwitch protected constructor() : KillSwitch(null, null)
