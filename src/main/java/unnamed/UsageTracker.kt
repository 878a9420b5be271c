/*
 * Counts visits in a UsageRecord stored as JSON in a dedicated MMKV store, with a separate boolean
 * flag in the same store. recordVisit loads the record or starts a new one. It then updates the
 * daily and total counts, stamps the visit time and writes the record back.
 */
package unnamed

import android.text.TextUtils
import android.text.format.DateUtils
import com.alibaba.fastjson.JSON
import com.tencent.mmkv.MMKV

object UsageTracker {
    private val storeId = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )
    private val recordKey = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )
    private val flagKey = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    private fun saveRecord(record: UsageRecord) {
        // If the store cannot be opened, the record is silently not saved.
        val kv = MMKV.mmkvWithID(storeId) ?: return
        kv.encode(recordKey, JSON.toJSONString(record))
    }

    fun isFlagSet(): Boolean {
        return MMKV.mmkvWithID(storeId)?.decodeBool(flagKey, false) ?: false
    }

    fun loadRecord(): UsageRecord? {
        val kv = MMKV.mmkvWithID(storeId) ?: return null
        try {
            // Missing, empty or unparsable data all yield null, so recordVisit starts from a fresh
            // record.
            val data = kv.decodeString(recordKey, "") ?: return null
            if (!TextUtils.isEmpty(data)) {
                return JSON.parseObject(data, UsageRecord::class.java)
            }
        } catch (e: Exception) {
            // ignore
        }
        return null
    }

    fun recordVisit() {
        var record = loadRecord()
        if (record == null) {
            record = UsageRecord()
        }
        val count = record.dailyCount
        val total = record.totalCount
        // Example: a last visit yesterday with dailyCount 4 resets dailyCount to 1, while an
        // earlier visit today raises it to 5.
        if (DateUtils.isToday(record.lastVisit)) {
            record.dailyCount = count + 1
        } else {
            record.dailyCount = 1
        }
        record.totalCount = total + 1
        record.lastVisit = System.currentTimeMillis()
        saveRecord(record)
    }

    fun setFlag(value: Boolean) {
        val kv = MMKV.mmkvWithID(storeId) ?: return
        kv.encode(flagKey, value)
    }
}
