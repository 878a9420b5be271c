/*
 * Keeps one bid record per ad position in memory and in an MMKV store, so later ad reports can
 * carry the best recent bid for that position. The private constructor restores the map from JSON
 * once, when the nested holder first builds the single shared instance. After that, recordBid,
 * markShowed and buildReportMap read and change the map, and each change schedules a background
 * rewrite of the whole map as JSON. Records older than 24 hours are replaced on the next bid and
 * dropped when a report is built for them.
 */
package unnamed;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.pack.bean.BidRecordBean;

import java.io.PrintStream;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

public class BidRecordStore
{
   private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
   private static final String       STORE_NAME  = StringDecoder.decode(new byte[]{}, new byte[]{});
   /**
    * Keyed by ad position. A concurrent sorted map lets the background save iterate over it and
    * serialize it while caller threads put, remove or change records, with the iteration seeing a
    * weakly consistent view.
    */
   private final Map<Integer,BidRecordBean> records = new ConcurrentSkipListMap<>();
   private static final String       RECORDS_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
   /**
    * Opened once per instance; saveRecords and loadRecords both use the same key in this store.
    */
   private final MMKV store = MmkvStore2.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));

   /**
    * The callback argument is ignored; this only delegates to the private constructor, which loads
    * the persisted records before the instance is usable.
    */
   public
   BidRecordStore(BidRecordCallback bidRecordCallback) {
      this();
   }

   private
   boolean hasCachedRecord() {
      long startTime = System.currentTimeMillis();
      Object config = AdLoaderFactory6.findAdConfig(StringDecoder.decode(new byte[]{}, new byte[]{}));
      boolean found;
      if (config != null) {
         found = true;
      } else {
         found = false;
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025243L) {
         PrintStream out = System.out;
         StringBuilder message = new StringBuilder();
         message.append(elapsed);
         message.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
         out.println(message.toString());
      }

      return found;
   }

   /**
    * Returns the instance held by InstanceHolder; the first call triggers the holder's class
    * initialization and therefore the one-time load from storage.
    */
   public static
   BidRecordStore getInstance() {
      long startTime = System.currentTimeMillis();
      BidRecordStore instance = InstanceHolder.getInstance();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025243L) {
         PrintStream out = System.out;
         StringBuilder message = new StringBuilder();
         message.append(elapsed);
         message.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
         out.println(message.toString());
      }

      return instance;
   }

   private
   void saveRecords() {
      long startTime = System.currentTimeMillis();
      // Serializes the whole map at the moment this runs, so a save scheduled earlier still writes
      // changes made after it was scheduled. The result overwrites the previous value under
      // RECORDS_KEY rather than appending to it.
      String json = JSON.toJSONString(this.records);
      LogUtil.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + json);
      this.store.encode(RECORDS_KEY, json);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025243L) {
         PrintStream out = System.out;
         StringBuilder message = new StringBuilder();
         message.append(elapsed);
         message.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
         out.println(message.toString());
      }

   }

   private
   void loadRecords() {
      long startTime = System.currentTimeMillis();
      // An absent key yields the empty default, which skips parsing and leaves the map empty.
      String json = this.store.decodeString(RECORDS_KEY, "");
      if (!TextUtils.isEmpty(json)) {
         LogUtil.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + json);
         // The TypeReference turns JSON keys back into Integer positions; a parse failure is not
         // caught here and escapes from the constructor.
         Map<Integer, BidRecordBean> saved = JSON.parseObject(json, new TypeReference<Map<Integer, BidRecordBean>>() {

         });
         if (saved != null && !saved.isEmpty()) {
            // Merges into the map instead of replacing it; a null or empty result adds nothing.
            this.records.putAll(saved);
         }
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025243L) {
         PrintStream out = System.out;
         StringBuilder message = new StringBuilder();
         message.append(elapsed);
         message.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
         out.println(message.toString());
      }

   }

   private
   void saveRecordsAsync() {
      long startTime = System.currentTimeMillis();
      // Only schedules the write, so the caller returns before the data is stored, and several
      // quick changes each trigger their own full rewrite.
      HandlerUtils.runInBackground(() -> saveRecords());
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025243L) {
         PrintStream out = System.out;
         StringBuilder message = new StringBuilder();
         message.append(elapsed);
         message.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
         out.println(message.toString());
      }

   }

   private
   boolean isExpired(BidRecordBean record) {
      long startTime = System.currentTimeMillis();
      boolean expired;
      // Strictly more than 86400000 ms (24 hours) after requestTime counts as expired: a record
      // requested 25 hours ago is expired, while one requested exactly 24 hours ago is not.
      if (System.currentTimeMillis() - record.requestTime > 86400000L) {
         expired = true;
      } else {
         expired = false;
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025243L) {
         PrintStream out = System.out;
         StringBuilder message = new StringBuilder();
         message.append(elapsed);
         message.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
         out.println(message.toString());
      }

      return expired;
   }

   /**
    * Logs every call, but stores a record only when both sourceSessionId and sourceType are
    * non-null; success is only logged and is not kept in the record.
    */
   public
   void recordBid(boolean success, String sessionId, String sourceSessionId, String sourceName, String sourceType, int position, double ecpm, String placementId, boolean bidding, long requestTime) {
      long startTime = System.currentTimeMillis();
      String tag = LOG_TAG;
      StringBuilder logMessage = new StringBuilder();
      logMessage.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      logMessage.append(sourceSessionId);
      logMessage.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      logMessage.append(ecpm);
      logMessage.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      logMessage.append(position);
      logMessage.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      logMessage.append(sourceName);
      logMessage.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      logMessage.append(sourceType);
      logMessage.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      logMessage.append(placementId);
      logMessage.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      logMessage.append(success);
      logMessage.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      logMessage.append(sessionId);
      logMessage.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      logMessage.append(bidding);
      logMessage.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      logMessage.append(requestTime);
      LogUtil.verbose(tag, logMessage.toString());
      if (sourceSessionId != null && sourceType != null) {
         BidRecordBean existing = this.records.get(position);
         // The existing record is serialized for the log only when logging is enabled, so the JSON
         // cost is skipped otherwise.
         if (existing != null && LogUtil.isLogEnabled()) {
            String existingTag = LOG_TAG;
            StringBuilder existingMessage = new StringBuilder();
            existingMessage.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            existingMessage.append(JSON.toJSONString(existing));
            LogUtil.verbose(existingTag, existingMessage.toString());
         }

         // Replace the stored record when it is missing, stale, from another session or has a lower ecpm
         if (existing == null || this.isExpired(existing) || !sessionId.equals(existing.sessionId) || existing.ecpm < ecpm) {
            // Example: an unexpired record in the same session with ecpm 1.5 is replaced by a bid
            // of 2.0 but kept for a bid of 1.5 or 1.0, because only a strictly higher ecpm wins.
            // sessionId must be non-null whenever an unexpired record exists, because the check
            // above calls equals on it.
            this.records.put(position, new BidRecordBean(sessionId, sourceSessionId, sourceName, sourceType, position, ecpm, placementId, bidding, requestTime));
            // Saved after the put, so the stored JSON includes the new record.
            this.saveRecordsAsync();
         }

         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1712480025243L) {
            PrintStream out = System.out;
            StringBuilder message = new StringBuilder();
            message.append(elapsed);
            message.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            out.println(message.toString());
         }

      } else {
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1712480025243L) {
            PrintStream out = System.out;
            StringBuilder message = new StringBuilder();
            message.append(elapsed);
            message.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            out.println(message.toString());
         }

      }
   }

   /**
    * Returns report parameters for the record at position, or null when there is no record or it
    * has expired. An expired record is also removed and the removal saved, so the next call finds
    * nothing.
    */
   public
   ArrayMap<String, String> buildReportMap(int position, boolean bidding) {
      long startTime = System.currentTimeMillis();
      BidRecordBean record = this.records.get(position);
      ArrayMap<String, String> result;
      if (record != null) {
         if (!this.isExpired(record)) {
            ArrayMap<String, String> params = new ArrayMap<>();
            // Each of four known source types maps to its own fixed entry; any other value,
            // including null, falls through to the default entry.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(record.sourceType)) {
               params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(record.sourceType)) {
               params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(record.sourceType)) {
               params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(record.sourceType)) {
               params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
               params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // The price is (ecpm + price factor) × 100, truncated toward zero to an int: ecpm 2.0
            // with factor 0.5 gives 250, and ecpm 1.237 with factor 0 gives 123.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + (int)((record.ecpm + AdConfigManager2.getInstance().getPriceFactor().doubleValue()) * 100.0D));
            String key = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value;
            // Uses the bidding flag passed by the caller, not the bidding field stored in the
            // record.
            if (bidding) {
               value = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
               value = StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            params.put(key, value);
            key = StringDecoder.decode(new byte[]{}, new byte[]{});
            // Reflects whether markShowed has flagged this record.
            if (record.isShowed) {
               value = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
               value = StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            params.put(key, value);
            result = params;
         } else {
            this.records.remove(position);
            this.saveRecordsAsync();
            result = null;
         }
      } else {
         result = null;
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025243L) {
         PrintStream out = System.out;
         StringBuilder message = new StringBuilder();
         message.append(elapsed);
         message.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
         out.println(message.toString());
      }

      return result;
   }

   /**
    * Flags the record at position as shown only when its sourceSessionId equals the given one;
    * sessionId is only logged, and a mismatch or a missing record changes nothing.
    */
   public
   void markShowed(String sessionId, String sourceSessionId, int position) {
      long startTime = System.currentTimeMillis();
      String tag = LOG_TAG;
      StringBuilder logMessage = new StringBuilder();
      logMessage.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      logMessage.append(sourceSessionId);
      logMessage.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      logMessage.append(position);
      logMessage.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      logMessage.append(sessionId);
      LogUtil.verbose(tag, logMessage.toString());
      BidRecordBean record = this.records.get(position);
      if (record != null && sourceSessionId != null && sourceSessionId.equals(record.sourceSessionId)) {
         // Changes the bean in place inside the map, so no put is needed before the save picks it
         // up.
         record.isShowed = true;
         this.saveRecordsAsync();
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712480025243L) {
         PrintStream out = System.out;
         StringBuilder message = new StringBuilder();
         message.append(elapsed);
         message.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
         out.println(message.toString());
      }

   }

   /**
    * Reached only through the public constructor, which the holder calls once; loading here means
    * the map is filled before any caller receives the instance.
    */
   private
   BidRecordStore() {
      this.loadRecords();
   }

   /**
    * The JVM initializes this class on first use of its getInstance, so the single instance is
    * created lazily and without explicit locking.
    */
   public static final class InstanceHolder {

      private static final BidRecordStore INSTANCE = new BidRecordStore(null);

      private InstanceHolder() {
      }

      public static BidRecordStore getInstance() {
         long startTime = System.currentTimeMillis();
         BidRecordStore instance = INSTANCE;
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1712480025242L) {
            PrintStream out = System.out;
            StringBuilder message = new StringBuilder();
            message.append(elapsed);
            message.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            out.println(message.toString());
         }

         return instance;
      }
   }
}
