package com.ixdabex.business.utility.logger

/** The app's logger under the name most callers outside the base layers use. */
typealias Logger = Logger2

/** The same logger, as the chimera and CRM clients name it. */
typealias AppLogger = Logger2
