/*
 * Pushes exam group data into a WebView by building a JSON object, appending it to a decoded
 * script prefix with a closing parenthesis, and passing the result to loadUrl and
 * SensorsDataAutoTrackHelper.loadUrl2. pushGroupInfo keeps lastGroupName and lastUpdateTime as
 * shared state. pushExamStats reads that state to report how long the current group has been
 * shown.
 */
package unnamed

import android.webkit.WebView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.JsonUtils
import com.syvetor.answer.bean.ExamGroupDto
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.json.JSONException

object ExamWebBridge {

    /**
     * Zero until pushGroupInfo first sees a playUrl that differs from lastGroupName. While it
     * stays zero, pushExamStats omits the duration field.
     */
    private var lastUpdateTime: Long = 0
    private var lastGroupName: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private fun logJson(prefix: String, json: JSONObject) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + prefix +
                JsonUtils.formatJson(json.toJSONString())
    }

    fun pushGroupInfo(
        webView: WebView?,
        examGroup: ExamGroupDto.Exam?,
        index: Boolean
    ) {
        // When either argument is null, the method returns early. No script is sent and no state
        // changes.
        if (webView == null || examGroup == null) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }
        val playUrl = examGroup.playUrl ?: ""
        // A null playUrl is treated as empty. A change of URL restarts the timer, and isSame tells
        // the page whether the group is unchanged.
        val isSame = playUrl == lastGroupName
        if (!isSame) {
            lastUpdateTime = System.currentTimeMillis()
        }
        try {
            val groupJson = JSON.toJSON(examGroup)
            val json = JSONObject().apply {
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), groupJson)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), index)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isSame)
            }
            val script = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + json + ")"
            webView.loadUrl(script)
            SensorsDataAutoTrackHelper.loadUrl2(webView, script)
            logJson(StringDecoder.decode(byteArrayOf(), byteArrayOf()), json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // This step runs even when building the script threw. An empty playUrl leaves the previous
        // name in place, so the next non-empty URL is still compared against it.
        if (!playUrl.isNullOrEmpty()) {
            lastGroupName = playUrl
        }
    }

    /**
     * Neither field is changed here, so calls without a pushGroupInfo in between keep measuring
     * from the same start time.
     */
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
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }
        try {
            val groupJson = JSON.toJSON(examGroup)
            val json = JSONObject().apply {
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), groupJson)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), correct)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), total)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), finished)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), enabled)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), flag)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isFull)
                if (lastUpdateTime > 0) {
                    // For example, a group change at 1000 ms followed by this call at 4000 ms adds
                    // a duration of 3000.
                    val duration = System.currentTimeMillis() - lastUpdateTime
                    put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), duration)
                }
            }
            val script = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + json + ")"
            webView.loadUrl(script)
            SensorsDataAutoTrackHelper.loadUrl2(webView, script)
            logJson(StringDecoder.decode(byteArrayOf(), byteArrayOf()), json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
