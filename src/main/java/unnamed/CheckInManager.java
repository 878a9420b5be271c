/*
 * Decides whether a device qualifies, based on a check-in streak kept in the cache preferences. It
 * can optionally update that streak first. updateCheckInStreak reads four cached values: a count,
 * a day total, the latest date and a JSON list of CheckInRecord. It picks the record whose code
 * equals the last character of the device number and measures the days from the latest date to
 * today. isValidCombination then tests the stored or updated numbers against that record's two
 * selector values. Every missing value, unmatched record, failed date comparison or exception
 * yields false.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.Date;
import java.util.List;

public class CheckInManager {

    public static final String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * Returns false unless all cached inputs exist and a record matches; with save true it also
     * rewrites the streak values before testing them.
     */
    public static boolean updateCheckInStreak(boolean save) {
        PreferenceStore2 cacheStore = PreferenceStore2.getCachePrefs(AppHelper.getApplication());
        int checkInCount = cacheStore.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        int checkInDays = cacheStore.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        String latestDate = cacheStore.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        String checkInJson = cacheStore.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message0 = StringDecoder.decode(new byte[]{}, new byte[]{}) + checkInCount +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + checkInDays +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + latestDate;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + checkInJson;
        // The -1 and empty-string defaults mark a value as never stored, so every one of the four
        // must have been written before any check runs.
        if (!TextUtils.isEmpty(latestDate) && checkInCount != -1 && checkInDays != -1 && !TextUtils.isEmpty(checkInJson)) {
            try {
                List<CheckInRecord> list = JSON.parseArray(checkInJson, CheckInRecord.class);
                if (list == null) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    return false;
                }
                String deviceNumber = DeviceInfo.getDeviceNumber(AppHelper.getApplication());
                if (TextUtils.isEmpty(deviceNumber)) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    return false;
                }
                // Only the final character of the device number is compared, so devices whose
                // numbers end in the same character share one record.
                String cachedDeviceNumber = deviceNumber.substring(deviceNumber.length() - 1);
                Integer constantIndex = null;
                Integer constantLength = null;
                // Only the first record whose code matches is used; any later duplicates are
                // ignored.
                for (CheckInRecord item : list) {
                    if (!cachedDeviceNumber.equals(item.code)) {
                        continue;
                    }
                    constantIndex = item.firstType;
                    constantLength = item.secondType;
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + item.code +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + constantIndex +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + constantLength;
                    break;
                }
                // Both stay null when no record's code matched, and the method then returns false.
                if (constantIndex == null || constantLength == null) {
                    return false;
                }
                String todayDate = DateUtils3.formatDate(new Date());
                // A result of -1 from the date comparison is treated as a failure and returns
                // false without touching the cache.
                int diff = DateUtils3.daysBetweenStrings(todayDate, latestDate);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message3 = StringDecoder.decode(new byte[]{}, new byte[]{}) + todayDate + StringDecoder.decode(new byte[]{}, new byte[]{}) + latestDate + StringDecoder.decode(new byte[]{}, new byte[]{}) + diff;
                if (diff == -1) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    return false;
                }
                if (save) {
                    // The pre-increment changes diff itself. For example, with a stored count of 3
                    // and diff 2, diff becomes 3, which equals the count, so the day total goes up
                    // by one. With diff 0 instead, diff becomes 1, so the count is stored as 1 and
                    // the day total restarts at 1.
                    if (checkInCount == ++diff) {
                        checkInDays++;
                    } else {
                        cacheStore.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), diff);
                        checkInCount = diff;
                        checkInDays = 1;
                    }
                    // The day total is written on both branches, and commit2 follows both puts so
                    // the pair is committed together.
                    cacheStore.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), checkInDays);
                    cacheStore.commit2();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message5 = StringDecoder.decode(new byte[]{}, new byte[]{}) + checkInDays + StringDecoder.decode(new byte[]{}, new byte[]{}) + checkInCount;
                }
                // checkInCount is passed in the third position and checkInDays in the fourth.
                // These are the freshly updated values when save is true, and the cached ones
                // otherwise.
                boolean valid = isValidCombination(constantIndex, constantLength, checkInCount, checkInDays);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message6 = StringDecoder.decode(new byte[]{}, new byte[]{}) + valid;
                return valid;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
    }

    /**
     * Selects a rule from a 3-by-3 grid. constantIndex sets the condition on days: 0 needs more
     * than 1, 1 needs exactly 1, and 2 accepts any value. constantLength sets the same kind of
     * condition on count. For example, (1, 0) with days 1 and count 3 is true. Any pair outside 0
     * to 2 matches no branch and returns false.
     */
    public static boolean isValidCombination(int constantIndex, int constantLength, int days, int count) {
        boolean valid = false;
        if (constantIndex == 0 && constantLength == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            valid = days > 1 && count > 1;
        } else if (constantIndex == 0 && constantLength == 1) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            valid = days > 1 && count == 1;
        } else if (constantIndex == 0 && constantLength == 2) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            valid = days > 1;
        } else if (constantIndex == 1 && constantLength == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            valid = days == 1 && count > 1;
        } else if (constantIndex == 1 && constantLength == 1) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            valid = days == 1 && count == 1;
        } else if (constantIndex == 1 && constantLength == 2) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            valid = days == 1;
        } else if (constantIndex == 2 && constantLength == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            valid = count > 1;
        } else if (constantIndex == 2 && constantLength == 1) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            valid = count == 1;
        } else if (constantIndex == 2 && constantLength == 2) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // Both selectors at 2 accept any numbers, including zero or negative ones.
            valid = true;
        }
        return valid;
    }

}
