/*
 * Gives the great-circle distance between two coordinates in kilometres, using the haversine
 * formula on a sphere of radius 6371 km, plus a two-decimal display form of that distance.
 */
package com.ixdabex.business.framework.base.kmp.util

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.round
import kotlin.math.sin
import kotlin.math.sqrt

object DistanceUtil {

    /**
     * Both latitudes come before both longitudes in the parameter list.
     */
    fun haversineKm(lat1: Double, lat2: Double, lon1: Double, lon2: Double): Double {
        val dLat = (lat2 - lat1) * Math.PI / 180.0
        val dLon = (lon2 - lon1) * Math.PI / 180.0
        val l1 = lat1 * Math.PI / 180.0
        val l2 = lat2 * Math.PI / 180.0
        val a = sin(dLat / 2).pow(2) + cos(l1) * cos(l2) * sin(dLon / 2).pow(2)
        return 6371 * (atan2(sqrt(a), sqrt(1 - a)) * 2)
    }

    fun formatDistanceKm(lat1: Double, lat2: Double, lon1: Double, lon2: Double): String {
        val distance = haversineKm(lat1, lat2, lon1, lon2)
        val scale = 10.0.pow(2)
        // 3.14159 becomes 314.159, rounds to 314, then becomes 3.14.
        val roundedDistance = round(distance * scale) / scale
        return "$roundedDistance km"
    }
}
