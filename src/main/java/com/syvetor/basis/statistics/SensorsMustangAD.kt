/*
 * Sends ad show, exposure and impression events to Sensors Analytics through one shared instance.
 * Each public method passes its own decoded event name to track. track builds JSON properties from
 * the ad's placement and, when the ad has info, its source, placement and ecpm, then hands them to
 * the SDK's track call.
 */
package com.syvetor.basis.statistics

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject
import unnamed.AdInstance
import unnamed.StringDecoder

/**
 * 广告展示相关的神策埋点。
 */
class SensorsMustangAD private constructor() {

    companion object {
        val instance: SensorsMustangAD by lazy { SensorsMustangAD() }
    }

    fun trackShow(ad: AdInstance?) {
        track(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ad, null)
    }

    fun trackExposure(ad: AdInstance?) {
        track(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ad, null)
    }

    fun trackImpression(ad: AdInstance?, adId: String?) {
        track(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ad, adId)
    }

    private fun track(event: String, ad: AdInstance?, adId: String?) {
        // A null ad sends no event.
        if (ad == null) return
        val properties = JSONObject()
        val info = ad.adInfo
        // The explicit adId wins, and without it the request's placement id is used; if both are
        // null, org.json drops the key.
        properties.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), adId ?: ad.request?.placementId)
        if (info != null) {
            properties.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), info.sourceName)
            properties.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), info.placementId)
            properties.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), info.ecpm)
        }
        SensorsDataAPI.sharedInstance().track(event, properties)
    }
}
