/*
 * Reads and writes launch-related values (a boolean state, several millisecond timestamps and int
 * counts) in PreferenceStore instances that each method builds from the given Context. No store
 * handle is kept between calls. The only in-memory state is the static firstLaunch flag. Composite
 * methods build on the simple accessors: checkDailyReset on readLastLaunchTime and
 * storeLaunchState, decrementLaunchCount and isLaunchCountExhausted on getLaunchCount and
 * setLaunchCount, and getHoursSinceLastLaunch on getNonNegativeTimestamp. Every method times its
 * own body and prints the elapsed milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;

public class UsageTracker2 {

    /**
     * Set to true only by handleFirstLaunch when no positive time is stored. Nothing in this class
     * resets it to false, so once set it stays true for the life of the process.
     */
    public static boolean firstLaunch;

    /**
     * Besides writing the boolean, this also calls saveCurrentTimestamp, so every state change
     * records the current time as well.
     */
    public static void storeLaunchState(Context context, boolean state) {
        // Every method follows this timing pattern: the milliseconds elapsed around the body are
        // printed with a decoded suffix only when they exceed the constant compared below.
        long startTime = System.currentTimeMillis();
        PreferenceStore statStore2 = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        statStore2.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), state);
        saveCurrentTimestamp(context);
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025250L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void saveCurrentTimeMillis(Context context) {
        long startTime = System.currentTimeMillis();
        PreferenceStore statStore2 = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The time is read at the moment of the write, not taken from startTime, so it includes
        // any delay in building the store.
        statStore2.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025250L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The raw stored long is returned without clamping, unlike getNonNegativeTimestamp, so a
     * negative stored value comes back as is.
     */
    public static long readTimestamp(Context context) {
        long startTime = System.currentTimeMillis();
        PreferenceStore statStore2 = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long timestamp = statStore2.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025250L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return timestamp;
    }

    public static void saveCurrentTimestamp(Context context) {
        long startTime = System.currentTimeMillis();
        PreferenceStore statStore2 = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        statStore2.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025250L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static long readLastLaunchTime(Context context) {
        long startTime = System.currentTimeMillis();
        PreferenceStore statStore2 = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long lastLaunchTime = statStore2.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025250L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return lastLaunchTime;
    }

    public static void saveTimeNow(Context context) {
        long startTime = System.currentTimeMillis();
        PreferenceStore statStore2 = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        statStore2.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025250L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The raw stored int may be zero or negative, and isLaunchCountExhausted treats either as
     * exhausted.
     */
    public static int getLaunchCount(Context context) {
        long startTime = System.currentTimeMillis();
        PreferenceStore statStore2 = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int launchCount = statStore2.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025250L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return launchCount;
    }

    /**
     * Sets the stored state to false through storeLaunchState when no positive time is recorded or
     * when the recorded time and now format to different strings under the decoded pattern. If
     * they format the same, nothing is written.
     */
    public static void checkDailyReset(Context context) {
        long startTime = System.currentTimeMillis();
        long lastLaunchTime = readLastLaunchTime(context);
        // A result of zero or below counts as nothing recorded.
        if (lastLaunchTime <= 0) {
            // No time recorded yet
            storeLaunchState(context, false);
        } else {
            try {
                // DateFormat.format accepts the long as a Number of epoch milliseconds. With a
                // date-only pattern, 23:59 yesterday and 00:01 today format differently, so the
                // state is reset even though only two minutes have passed.
                SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String lastLaunchDate = dateFormat.format(lastLaunchTime);
                String currentDate = dateFormat.format(System.currentTimeMillis());
                if (!lastLaunchDate.equals(currentDate)) {
                    // Recorded time lies on another day
                    storeLaunchState(context, false);
                }
            } catch (Exception e) {
                // Silent error handling
            }
        }
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025250L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void decrementLaunchCount(Context context) {
        long startTime = System.currentTimeMillis();
        // There is no lower bound: a count of 0 becomes -1 and stays exhausted. Integer.MIN_VALUE
        // minus 1 wraps around to Integer.MAX_VALUE.
        int resetCount = getLaunchCount(context) - 1;
        setLaunchCount(context, resetCount);
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025250L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static long getNonNegativeTimestamp(Context context) {
        long startTime = System.currentTimeMillis();
        // Math.max clamps negative stored values to 0. For example, -5 becomes 0 and 1000 stays
        // 1000.
        long timestamp = Math.max(new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getLong(StringDecoder.decode(new byte[]{}, new byte[]{})), 0);
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025250L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return timestamp;
    }

    public static int getHoursSinceLastLaunch(Context context) {
        long startTime = System.currentTimeMillis();
        long lastLaunchTime = getNonNegativeTimestamp(context);
        // Zero means nothing positive was stored, and it returns 0, the same value as a gap of
        // under one hour.
        if (lastLaunchTime <= 0) {
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1712480025250L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        long currentTime = System.currentTimeMillis();
        // Integer division floors toward zero. For example, a gap of 7,199,999 ms gives 7199 s,
        // which is 1 hour. A stored time 30 minutes in the future gives -1,800,000 ms, which is 0
        // hours. Gaps beyond the int range of hours are truncated by the cast.
        int hoursDifference = (int) ((currentTime - lastLaunchTime) / 1000 / 3600);
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025250L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hoursDifference;
    }

    public static boolean getStoredFlag(Context context) {
        long startTime = System.currentTimeMillis();
        PreferenceStore statStore2 = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Returns false when the key is absent.
        boolean flag = statStore2.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025250L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }

    /**
     * Overwrites the stored count with no range check, so negative values are stored as given.
     */
    public static void setLaunchCount(Context context, int count) {
        long startTime = System.currentTimeMillis();
        PreferenceStore statStore2 = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        statStore2.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025250L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void handleFirstLaunch(Context context) {
        long startTime = System.currentTimeMillis();
        PreferenceStore preferenceStore = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A stored time of zero or below means the first launch: the static flag is set and the
        // current time is written.
        if (preferenceStore.getLong(StringDecoder.decode(new byte[]{}, new byte[]{})) <= 0) {
            firstLaunch = true;
            LogUtil.printInfoSection(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            preferenceStore.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        } else {
            LogUtil.printInfoSection(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025250L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int getDefaultedLaunchLimit(Context context) {
        long startTime = System.currentTimeMillis();
        PreferenceStore store = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int launchCount = store.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (launchCount <= 0) {
            // Any stored value of zero or below is replaced by 86400 in the returned value only,
            // and the store is not updated. For example, a stored 0 returns 86400 and a stored 5
            // returns 5.
            launchCount = 86400;
        }
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025250L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return launchCount;
    }

    public static void storeLaunchCount(Context context, int count) {
        long startTime = System.currentTimeMillis();
        PreferenceStore store = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        store.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025250L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean isLaunchCountExhausted(Context context) {
        long startTime = System.currentTimeMillis();
        int launchCount = getLaunchCount(context);
        // Negative counts, which decrementLaunchCount can produce, also count as exhausted.
        boolean exhausted = launchCount <= 0;
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025250L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return exhausted;
    }

    public static long readRecordedTime(Context context) {
        long startTime = System.currentTimeMillis();
        PreferenceStore statStore2 = new PreferenceStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // As with the other readers, the value is returned unclamped.
        long lastLaunchTime = statStore2.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712480025250L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return lastLaunchTime;
    }

}
