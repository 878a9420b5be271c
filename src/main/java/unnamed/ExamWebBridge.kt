package unnamed

import android.webkit.WebView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.JsonUtils
import com.syvetor.answer.bean.ExamGroupDto
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.json.JSONException

object ExamWebBridge {

    private var lastUpdateTime: Long = 0
    private var lastGroupName: String = ilI1.iIiil1(byteArrayOf(), byteArrayOf())

    private fun logJson(prefix: String, json: JSONObject) {
        ilI1.iIiil1(byteArrayOf(), byteArrayOf())
        val message = ilI1.iIiil1(byteArrayOf(), byteArrayOf()) + prefix +
                JsonUtils.formatJson(json.toJSONString())
    }

    fun pushGroupInfo(
        webView: WebView?,
        examGroup: ExamGroupDto.Exam?,
        index: Boolean
    ) {
        if (webView == null || examGroup == null) {
            ilI1.iIiil1(byteArrayOf(), byteArrayOf())
            ilI1.iIiil1(byteArrayOf(), byteArrayOf())
            return
        }
        val playUrl = examGroup.playUrl ?: ""
        val isSame = playUrl == lastGroupName
        if (!isSame) {
            lastUpdateTime = System.currentTimeMillis()
        }
        try {
            val groupJson = JSON.toJSON(examGroup)
            val json = JSONObject().apply {
                put(ilI1.iIiil1(byteArrayOf(), byteArrayOf()), groupJson)
                put(ilI1.iIiil1(byteArrayOf(), byteArrayOf()), index)
                put(ilI1.iIiil1(byteArrayOf(), byteArrayOf()), isSame)
            }
            val script = ilI1.iIiil1(byteArrayOf(), byteArrayOf()) + json + ")"
            webView.loadUrl(script)
            SensorsDataAutoTrackHelper.loadUrl2(webView, script)
            logJson(ilI1.iIiil1(byteArrayOf(), byteArrayOf()), json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        if (!playUrl.isNullOrEmpty()) {
            lastGroupName = playUrl
        }
    }

    fun pushExamStats(
        webView: WebView?,
        examGroup: ExamGroupDto.Exam?,
        correct: Int,
        total: Int,
        finished: Boolean,
        enabled: Boolean,
        flag: Boolean,
        isFull: Boolean = false
    ) {
        if (webView == null || examGroup == null) {
            ilI1.iIiil1(byteArrayOf(), byteArrayOf())
            ilI1.iIiil1(byteArrayOf(), byteArrayOf())
            return
        }
        try {
            val groupJson = JSON.toJSON(examGroup)
            val json = JSONObject().apply {
                put(ilI1.iIiil1(byteArrayOf(), byteArrayOf()), groupJson)
                put(ilI1.iIiil1(byteArrayOf(), byteArrayOf()), correct)
                put(ilI1.iIiil1(byteArrayOf(), byteArrayOf()), total)
                put(ilI1.iIiil1(byteArrayOf(), byteArrayOf()), finished)
                put(ilI1.iIiil1(byteArrayOf(), byteArrayOf()), enabled)
                put(ilI1.iIiil1(byteArrayOf(), byteArrayOf()), flag)
                put(ilI1.iIiil1(byteArrayOf(), byteArrayOf()), isFull)
                if (lastUpdateTime > 0) {
                    val duration = System.currentTimeMillis() - lastUpdateTime
                    put(ilI1.iIiil1(byteArrayOf(), byteArrayOf()), duration)
                }
            }
            val script = ilI1.iIiil1(byteArrayOf(), byteArrayOf()) + json + ")"
            webView.loadUrl(script)
            SensorsDataAutoTrackHelper.loadUrl2(webView, script)
            logJson(ilI1.iIiil1(byteArrayOf(), byteArrayOf()), json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
