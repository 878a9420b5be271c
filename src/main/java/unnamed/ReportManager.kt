/*
 * Sends an integer code through StatisticNetModel only when it is above the last code the server
 * acknowledged. That acknowledged code is kept both in memory and in the default MMKV store.
 * report reads the cached code, loading it lazily from MMKV, and returns early for any code not
 * above it. On a successful response the code is saved, so later reports of equal or lower codes
 * are skipped. Errors and thrown exceptions leave the cache unchanged, so the same code can be
 * retried.
 */
package unnamed

import com.android.volley.VolleyError
import com.syvetor.basis.statistics.StatisticNetModel
import com.tencent.mmkv.MMKV
import org.json.JSONObject

object ReportManager {
    val reportPath = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf())
    val cacheKey = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf())
    const val CODE_FAILED = -1
    const val CODE_NETWORK = -2
    const val CODE_TIMEOUT = -3
    const val CODE_PARSE = -4

    /**
     * -5 means "not loaded yet" and is below every CODE_ constant, so on a fresh install any code
     * from -4 upward gets sent.
     */
    private var cachedCode = -5

    private fun getCachedCode(): Int {
        // A stored -5 looks the same as "unloaded", so MMKV is read again on each call until a
        // different code is saved.
        if (cachedCode == -5) {
            cachedCode = MMKV.defaultMMKV()?.getInt(cacheKey, -5) ?: -5
        }
        return cachedCode
    }

    private fun saveCachedCode(code: Int) {
        cachedCode = code
        MMKV.defaultMMKV()?.putInt(cacheKey, code)
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + code
    }

    private fun onReportSuccess(code: Int, response: JSONObject) {
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + code
        saveCachedCode(code)
    }

    private fun onReportError(code: Int, error: VolleyError) {
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + code
    }

    fun report(code: Int) {
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()) + code + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()) + getCachedCode()
        // Example: with 3 cached, report(3) or report(2) returns here, while report(4) is sent.
        if (code <= getCachedCode()) {
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf())
            return
        }
        try {
            StatisticNetModel.getInstance().reportCode(
                code,
                { response -> onReportSuccess(code, response) },
                { error -> onReportError(code, error) }
            )
        } catch (e: Exception) {
            e.stackTrace
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + e
        }
    }
}
