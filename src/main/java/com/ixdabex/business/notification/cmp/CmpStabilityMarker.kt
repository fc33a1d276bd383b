/*
 * Has no state or behaviour; CmpMarkerModule registers one shared instance.
 */
package com.ixdabex.business.notification.cmp

class CmpStabilityMarker
