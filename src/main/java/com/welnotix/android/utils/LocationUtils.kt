/*
 * Turns coordinates into a great-circle distance in metres, and into a short display label for
 * another location relative to the device's stored position. describeLocation reads the current
 * latitude, longitude and city from GlobalModule, so these must be set beforehand. While any of
 * them is zero or empty, it falls back to the location's own city or a fixed placeholder.
 */
package com.welnotix.android.utils

import com.welnotix.android.cloudapi.data.Location
import com.welnotix.android.framework.modules.global.GlobalModule
import java.math.BigDecimal
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object LocationUtils {

    private fun toRadians(d: Double): Double = d * Math.PI / 180.toDouble()
    private const val earthRadiusKm = 6378.137

    /**
     * Uses the haversine formula on a sphere of earthRadiusKm. The kilometre result is rounded to
     * four decimals before scaling, so 1.23456 km becomes 1.2346 and then 1234.6 m.
     */
    fun calculateDistance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val rLat1 = toRadians(lat1)
        val rLat2 = toRadians(lat2)
        val a = rLat1 - rLat2
        val b = toRadians(lon1) - toRadians(lon2)
        var s = 2 * Math.asin(sqrt(sin(a / 2).pow(2.0) +
                cos(rLat1) * cos(rLat2) * sin(b / 2).pow(2.0)))
        s *= earthRadiusKm
        s = Math.round(s * 10000.toDouble()) / 10000.toDouble()
        s *= 1000 // 转成米
        return s
    }

    fun describeLocation(location: Location?): String {
        if (location == null) {
            return "么么星球"
        }

        if (GlobalModule.LOCATION_LAT == 0.0 ||
            GlobalModule.LOCATION_LON == 0.0 ||
            GlobalModule.LOCATION_CITY.isNullOrEmpty()
        ) {
            return location.city.takeIf { !it.isNullOrEmpty() } ?: "么么星球"
        }

        val lat = location.latitude
        val lon = location.longitude

        if (lat == null || lon == null) {
            return location.city ?: "么么星球"
        }

        // The distance is in metres: 3000 gives "5km内", 13260 gives 13.26, rounded half-up to
        // "13.3km", and 20000 or more falls through to the city comparison.
        val distance = calculateDistance(lat, lon, GlobalModule.LOCATION_LAT, GlobalModule.LOCATION_LON)
        return when {
            distance < 5000 -> "5km内"
            distance >= 5000 && distance < 20000 -> {
                val km = BigDecimal(distance / 1000).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()
                "${km}km"
            }
            else -> {
                val city = location.city
                if (city.isNullOrEmpty()) {
                    "么么星球"
                } else {
                    // This checks containment rather than equality, so a stored current city
                    // string that includes the location's city counts as the same city.
                    if (GlobalModule.LOCATION_CITY.contains(city)) {
                        "同城"
                    } else {
                        location.city ?: "么么星球"
                    }
                }
            }
        }
    }
}
