/*
 * A singleton CoreLogger subclass whose instance property returns this same object.
 */
package com.valdano.crm.core.utility

import com.valdano.utility.logger.CoreLogger

internal object CrmLogger : CoreLogger() {
    val instance: CrmLogger get() = this
}
