package com.valdano.bullhorn.api.communicator.subscriber.context

import com.valdano.bullhorn.api.communicator.subscriber.SubscriberType

/**
 * Base for subscriber contexts, tagged with their [SubscriberType].
 */
sealed class SubscriberContext(val type: SubscriberType)
