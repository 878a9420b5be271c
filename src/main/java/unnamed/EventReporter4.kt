/*
 * Sends analytics events, each a JSON object built by buildEvent and passed to
 * AnalyticsTracker.trackEvent. reportStart, reportSession and reportMessage are guarded by their
 * own AtomicBoolean, so each fires at most once per process. Progress, status and state events are
 * sent on every call. Each report method tags its event with a fixed type number from 1 to 6.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONException
import org.json.JSONObject

object EventReporter4 {

    private val messageSent = AtomicBoolean(false)

    private val startSent = AtomicBoolean(false)
    private val sessionSent = AtomicBoolean(false)

    /**
     * Puts the value, the event type and the current EventTracker.isEnabled() result into a new
     * object. If a put throws JSONException, the stack trace is printed and the object is returned
     * with whatever fields were already added.
     */
    private fun buildEvent(
        value: String,
        eventType: Int
    ): JSONObject {
        val json = JSONObject()
        try {
            json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
            json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventType)
            json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), EventTracker.isEnabled())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return json
    }

    fun reportStart() {
        // compareAndSet succeeds for only one caller, even under concurrent calls, so later calls
        // send nothing.
        if (startSent.compareAndSet(false, true)) {
            val event = buildEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)
            AnalyticsTracker.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event)
        }
    }

    fun reportProgress(progress: Int) {
        // The progress number is appended to a decoded prefix, so each call yields a distinct
        // value.
        val event = buildEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + progress, 5)
        AnalyticsTracker.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event)
    }

    fun reportSession(sessionId: String) {
        if (sessionSent.compareAndSet(false, true)) {
            val event = buildEvent(sessionId, 3)
            AnalyticsTracker.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event)
        }
    }

    private val errorSent = AtomicBoolean(false)

    fun reportStatus(code: Int, flag: Boolean) {
        // For example, code 200 gives "200", then a decoded separator, then one of two decoded
        // strings chosen by flag.
        val value = "$code" + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                (if (flag) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val event = buildEvent(value, 4)
        AnalyticsTracker.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event)
    }

    fun reportMessage(message: String) {
        if (messageSent.compareAndSet(false, true)) {
            val event = buildEvent(message, 2)
            AnalyticsTracker.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event)
        }
    }

    fun reportState(code: Int, f1: Boolean, f2: Boolean, f3: Boolean) {
        // For example, reportState(7, true, false, true) yields "7", a decoded separator, then
        // "true_false_true".
        val value = "$code" + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + f1 + "_" + f2 + "_" + f3
        val event = buildEvent(value, 6)
        AnalyticsTracker.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event)
    }
}
