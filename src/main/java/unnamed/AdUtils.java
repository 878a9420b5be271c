/*
 * Static helpers for showing ads and feed items. One checks that a native ad response is a
 * download-app ad with all four app detail strings filled in. Another turns a parsed timestamp
 * into an elapsed-time label. The third shortens large counts using a ten-thousand unit.
 */
package unnamed;

import android.text.TextUtils;

import com.baidu.mobads.sdk.api.NativeResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AdUtils {

    /**
     * The year is a fixed 365 days and the month a fixed 30 days, so labels are approximate; for
     * example 31 days (2,678,400 seconds) already counts as 1 month.
     */
    private static final long SECONDS_PER_YEAR = 365 * 24 * 60 * 60L;
    private static final long SECONDS_PER_MONTH = 30 * 24 * 60 * 60L;
    private static final long SECONDS_PER_DAY = 24 * 60 * 60L;
    private static final long SECONDS_PER_HOUR = 60 * 60L;
    private static final long SECONDS_PER_MINUTE = 60L;

    /**
     * 判断广告是否为下载应用类型（adActionType 为 2），且版本号、开发者、权限链接和隐私链接均不为空
     *
     * @return true则证明该广告为 DOWNLOAD_APP 类型
     */
    public static boolean isValidAppAd(NativeResponse nativeResponse) {
        int actionType = nativeResponse.getAdActionType();
        // actionType is checked first, so the string getters are only called for type 2 responses.
        return actionType == 2
                && !TextUtils.isEmpty(nativeResponse.getAppVersion())
                && !TextUtils.isEmpty(nativeResponse.getPublisher())
                && !TextUtils.isEmpty(nativeResponse.getAppPermissionLink())
                && !TextUtils.isEmpty(nativeResponse.getAppPrivacyLink());
    }

    /**
     * Returns the input unchanged when it cannot be parsed, parses to null, or lies in the future.
     * Otherwise it picks the first bucket the elapsed seconds fall under and appends a decoded
     * unit suffix to the truncated count. For example, 5,400 seconds is under a day, so hours is
     * 5400 / 3600 = 1.
     */
    public static String getRelativeTime(String date) {
        String relativeTime = date;
        try {
            String format = StringDecoder.decode(new byte[]{}, new byte[]{});
            // A new SimpleDateFormat per call avoids sharing a formatter that is not thread-safe,
            // and Locale.US keeps month and day names independent of the device language.
            Date d = new SimpleDateFormat(format, Locale.US).parse(date);
            if (d == null) return date;
            long dTime = d.getTime();
            long now = System.currentTimeMillis();
            if (now < dTime) {
                return date;
            }
            long time = (now - dTime) / 1000;
            if (time < SECONDS_PER_MINUTE) {
                relativeTime = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (time < SECONDS_PER_HOUR) {
                int minutes = (int) (time / SECONDS_PER_MINUTE);
                relativeTime = minutes + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (time < SECONDS_PER_DAY) {
                int hours = (int) (time / SECONDS_PER_HOUR);
                relativeTime = hours + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (time < SECONDS_PER_MONTH) {
                int days = (int) (time / SECONDS_PER_DAY);
                relativeTime = days + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (time < SECONDS_PER_YEAR) {
                int months = (int) (time / SECONDS_PER_MONTH);
                relativeTime = months + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                int years = (int) (time / SECONDS_PER_YEAR);
                relativeTime = years + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } catch (Throwable e) {
        }
        return relativeTime;
    }

    /**
     * Negative numbers print as 0 and values below 10,000 print as they are. Larger values print
     * the count of ten-thousands, then a separator and the remainder's thousands digit if the
     * remainder is nonzero, then a unit suffix. For example, 123,456 gives 12, remainder 3,456,
     * digit 3.
     */
    public static String formatCount(int number) {
        StringBuilder strNumber = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (number < 0) {
            strNumber.append(0);
        } else if (number < 10000) {
            strNumber.append(number);
        } else {
            // > 万
            strNumber.append(number / 10000);
            int dec = number % 10000;
            if (dec > 0) {
                strNumber.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(dec / 1000);
            }
            strNumber.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return strNumber.toString();
    }
}
