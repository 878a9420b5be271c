/*
 * Date formatting and comparison helpers built on a shared cache of per-thread SimpleDateFormat
 * instances. Every public formatting method funnels into formatWithLocale or formatMillis, which
 * obtain a formatter from getFormatter. The two comparison methods parse a fixed reference string
 * with the DATE_PATTERN formatter instead. getFormatter is synchronized on the class to guard the
 * HashMap, and each thread receives its own SimpleDateFormat through a ThreadLocal, because one
 * SimpleDateFormat instance is not safe to share across threads. Most failures come back as "" or
 * false instead of propagating.
 */
package unnamed;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DateUtils2 {

    /**
     * Keyed by the pattern concatenated with the locale's string form. A null locale therefore
     * produces a key ending in "null", while the formatter itself uses the default locale.
     */
    private static Map<String, ThreadLocal<SimpleDateFormat>> formatCache = new HashMap();
    public static final String DATE_PATTERN = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String ALT_PATTERN = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public DateUtils2() {
    }

    /**
     * TextUtils.isEmpty treats null as empty, so both null and "" fall back to DATE_PATTERN. The
     * method returns "" when no formatter could be built or when formatting throws
     * IllegalArgumentException.
     */
    public static String formatWithLocale(Date date, String format, final Locale locale) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(format)) {
            format = DATE_PATTERN;
        }

        String resultStr = "";
        SimpleDateFormat sdf = getFormatter(format, locale);
        if (sdf == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025338L) {
                System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }

            return "";
        } else {
            try {
                // If this throws, the exception is swallowed and resultStr keeps its initial "".
                resultStr = sdf.format(date);
            } catch (IllegalArgumentException ignored) {
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025338L) {
                System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }

            return resultStr;
        }
    }

    public static String formatWithPattern(Date date, String format) {
        long startTime = System.currentTimeMillis();
        // Uses the device's default locale, read at call time on each call.
        String result = formatWithLocale(date, format, Locale.getDefault());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025338L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }

        return result;
    }

    public static String format(Date date) {
        long startTime = System.currentTimeMillis();
        // Equivalent to formatWithLocale(date, DATE_PATTERN, Locale.getDefault()) reached through
        // formatWithPattern.
        String result = formatWithPattern(date, DATE_PATTERN);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025338L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }

        return result;
    }

    public static String formatLocalized(Date date, Locale locale) {
        long startTime = System.currentTimeMillis();
        // Passing a null locale reaches getFormatter, which then builds the formatter with the
        // default locale.
        String result = formatWithLocale(date, DATE_PATTERN, locale);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025338L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }

        return result;
    }

    /**
     * Same flow as formatWithLocale, but it takes epoch milliseconds and always uses the default
     * locale.
     */
    public static String formatMillis(long time, String format) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(format)) {
            format = DATE_PATTERN;
        }

        SimpleDateFormat sdf = getFormatter(format, Locale.getDefault());
        String resultStr = "";
        if (sdf == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025338L) {
                System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }

            return "";
        } else {
            try {
                // Format.format(Object) boxes the long, and DateFormat accepts a Number as epoch
                // milliseconds.
                resultStr = sdf.format(time);
            } catch (IllegalArgumentException ignored) {
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025338L) {
                System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }

            return resultStr;
        }
    }

    /**
     * Compares the given date against a reference instant parsed from a fixed string with the
     * DATE_PATTERN formatter. A ParseException yields false.
     */
    public static boolean isAfterDefault(Date date) {
        long startTime = System.currentTimeMillis();

        boolean after;
        try {
            after = date.after(getFormatter(DATE_PATTERN, Locale.getDefault()).parse(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            )));
        } catch (ParseException e) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025338L) {
                System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }

            return false;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025338L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }

        return after;
    }

    /**
     * Returns true only when the parsed reference time is strictly earlier than the given millis.
     * With a reference of 1000, date 1000 gives false and date 1001 gives true. A parse failure or
     * a null parse result also gives false.
     */
    public static boolean isBeforeDefault(long date) {
        long startTime = System.currentTimeMillis();

        Date parsed;
        try {
            parsed = getFormatter(DATE_PATTERN, Locale.getDefault()).parse(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        } catch (ParseException e) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025338L) {
                System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }

            return false;
        }

        if (parsed == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025338L) {
                System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }

            return false;
        } else {
            long parsedTime = parsed.getTime();
            boolean before = parsedTime < date;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712480025338L) {
                System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }

            return before;
        }
    }

    /**
     * Flow: look up the ThreadLocal for pattern+locale; if none exists, build one whose
     * initialValue creates a formatter, call get() once on this thread, and cache the ThreadLocal
     * only when that call produced a formatter. A pattern that fails to build returns null, is
     * never cached, and is retried on every call. A thread that later reads a cached entry gets
     * its own instance through initialValue.
     */
    private static synchronized SimpleDateFormat getFormatter(final String pattern, final Locale locale) {
        long startTime = System.currentTimeMillis();
        ThreadLocal<SimpleDateFormat> local = formatCache.get(pattern + locale);
        SimpleDateFormat formatter;
        if (local == null) {
            local = new ThreadLocal() {
                // A null locale falls back to the default locale.
                public SimpleDateFormat createFormat() {
                    long createStartTime = System.currentTimeMillis();
                    SimpleDateFormat created = null;

                    try {
                        if (locale == null) {
                            created = new SimpleDateFormat(pattern, Locale.getDefault());
                        } else {
                            created = new SimpleDateFormat(pattern, locale);
                        }
                    } catch (Exception ignored) {
                    }

                    long createElapsed = System.currentTimeMillis() - createStartTime;
                    if (createElapsed > 1712480025337L) {
                        System.out.println(createElapsed + StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ));
                    }

                    return created;
                }

                // ThreadLocal calls this the first time get() runs on each thread, so every thread
                // builds its own formatter.
                @Override
                public Object initialValue() {
                    long initStartTime = System.currentTimeMillis();
                    SimpleDateFormat created = this.createFormat();
                    long initElapsed = System.currentTimeMillis() - initStartTime;
                    if (initElapsed > 1712480025337L) {
                        System.out.println(initElapsed + StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ));
                    }

                    return created;
                }
            };
            // Only patterns that produced a formatter are cached
            if (local.get() != null) {
                formatCache.put(pattern + locale, local);
            }
        }

        // On the thread that just created the entry, this returns the same instance made during
        // the null check above.
        formatter = local.get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712480025338L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }

        return formatter;
    }

}
