package unnamed;

import android.annotation.SuppressLint;

import com.syvetor.basis.utils.date.DateStyle;
import com.ibalife.ibaboss.utils.date.Week;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DateUtils3 {

    private static final String decodedValue = StringDecoder.decode(
            new byte[]{},
            new byte[]{});

    /**
     * SimpleDateFormat的线程缓存
     */
    private static final ThreadLocal<SimpleDateFormat> formatCache = new ThreadLocal<SimpleDateFormat>();
    /**
     * formatCache的锁
     */
    private static final Object formatLock = new Object();

    /**
     * 猜测日期字符串的格式
     *
     * @param time 日期字符串
     * @return 日期格式
     */
    public static DateStyle guessStyle(String time) {
        Map<Long, DateStyle> styleMap = new HashMap<Long, DateStyle>();
        List<Long> times = new ArrayList<>();
        for (DateStyle style : DateStyle.values()) {
            Date d = null;
            if (style.isShowOnly())
                continue;
            try {
                if (null != time) {
                    ParsePosition pos = new ParsePosition(0);
                    d = getFormat(style.getValue()).parse(time, pos);
                    if (pos.getIndex() != time.length())
                        d = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (null == d)
                continue;

            times.add(d.getTime());
            styleMap.put(d.getTime(), style);
        }

        Date date = getClosestDate(times);
        return date == null ? null : styleMap.get(date.getTime());
    }

    /**
     * 转换为HH_MM_SS格式的时间字符串
     *
     * @param timestr 日期字符串
     * @return 转换后的字符串
     */
    public static String toTimeString(String timestr) {
        return convertToStyle(timestr, DateStyle.HH_MM_SS);
    }

    /**
     * 增加天数
     *
     * @param timestr 日期字符串
     * @param day     增加的天数
     * @return 结果
     */
    public static String addDaysString(String timestr, int day) {
        return addFieldString(timestr, Calendar.DAY_OF_MONTH, day);
    }

    /**
     * 增加小时
     *
     * @param timestr 日期字符串
     * @param hours   增加的小时
     * @return 结果
     */
    public static String addHoursString(String timestr, int hours) {
        return addFieldString(timestr, Calendar.HOUR_OF_DAY, hours);
    }

    /**
     * 获取时间字符串的小时
     *
     * @param timestr 日期字符串
     * @return 当前小时
     */
    public static int getHour(String timestr) {
        return getHour(parseDate(timestr));
    }

    /**
     * 获取日期的月份
     *
     * @param date 日期
     * @return 结果月份 1-12月
     */
    public static int getMonth(Date date) {
        return getField(date, Calendar.MONTH) + 1;
    }

    /**
     * 自动识别一种格式的日期
     *
     * @param source 预识别时间字符串
     * @return 转换后Data
     */
    public static Date parseDate(String source) {
        //识别格式
        DateStyle dateStyle = guessStyle(source);
        //转换为指定格式
        return parseDate(source, dateStyle);
    }

    /**
     * 增加时间
     *
     * @param date 日期
     * @param day  增加的天数
     * @return 增加后的日期
     */
    public static Date addDays(Date date, int day) {
        return addField(date, Calendar.DAY_OF_MONTH, day);
    }

    /**
     * 转换为YYYY_MM_DD格式的日期字符串
     *
     * @param timestr 日期字符串
     * @return 转换后的字符串
     */
    public static String toDateString(String timestr) {
        return convertToStyle(timestr, DateStyle.YYYY_MM_DD);
    }

    /**
     * 获取秒数
     *
     * @param date 日期
     * @return 当前秒数
     */
    public static int getSecond(Date date) {
        return getField(date, Calendar.SECOND);
    }

    /**
     * 增加月数
     *
     * @param timestr 日期字符串
     * @param month   增加的月数
     * @return 最终日期字符串
     */
    public static String addMonthsString(String timestr, int month) {
        return addFieldString(timestr, Calendar.MONTH, month);
    }

    /**
     * 增加年数
     *
     * @param timestr 日期字符串
     * @param year    增加的年份
     * @return 最终日期字符串
     */
    public static String addYearsString(String timestr, int year) {
        return addFieldString(timestr, Calendar.YEAR, year);
    }

    /**
     * 获取日期字符串
     *
     * @param date          日期
     * @param dateFormatStr 格式化字符串
     * @return 日期字符串
     */
    public static String formatDate(Date date, String dateFormatStr) {
        if (null == date)
            return null;
        try {
            return getFormat(dateFormatStr).format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 从候选时间中找出相隔最近的一对，返回其中绝对值较大者；
     * 仅一个候选时直接返回它，仅一对候选时返回null
     *
     * @param pDates 候选时间（毫秒）
     * @return 选出的日期
     */
    private static Date getClosestDate(List<Long> pDates) {
        Map<Long, Long[]> map = new HashMap<>();
        List<Long> list = new ArrayList<>();
        long rsTime = 0;
        if (pDates != null && pDates.size() > 0) {
            if (pDates.size() <= 1) {
                rsTime = pDates.get(0);
            } else {
                for (int round = 0; round < pDates.size(); round++) {
                    for (int compare = round + 1; compare < pDates.size(); compare++) {
                        long k = Math.abs(pDates.get(round) - pDates.get(compare));
                        list.add(k);
                        map.put(k, new Long[]{pDates.get(round), pDates.get(compare)});
                    }
                }
                long j = -1;
                if (!list.isEmpty()) {
                    j = list.get(0);
                    for (int q = 1; q < list.size(); q++) {
                        if (j > list.get(q)) {
                            j = list.get(q);
                        }
                    }
                }

                if (j != -1) {
                    Long[] j_ = map.get(j);
                    long jk1 = j_[0];
                    long jk2 = j_[1];
                    if (list.size() > 1) {
                        if (Math.abs(jk1) > Math.abs(jk2)) {
                            rsTime = jk1;
                        } else {
                            rsTime = jk2;
                        }
                    } else {
                        rsTime = 0;
                    }
                }
            }
        }

        return rsTime == 0 ? null : new Date(rsTime);
    }

    /**
     * 将日期字符串转化为另一格式的日期字符串
     *
     * @param sourceDate  预转换的日期字符串
     * @param targetStyle 目标日期字符串格式
     * @return 转换后的日期字符串
     */
    public static String convertStyle(String sourceDate, DateStyle targetStyle) {
        return convertToStyle(sourceDate, targetStyle);

    }

    /**
     * 增加小时
     *
     * @param date  日期
     * @param hours 增加的小时
     * @return 增加后的日期
     */
    public static Date addHours(Date date, int hours) {
        return addField(date, Calendar.HOUR_OF_DAY, hours);
    }

    /**
     * 将一种格式的日期字符串转换为另一种格式的日期字符串
     *
     * @param sourceDate  预处理的日期字符串
     * @param sourceStyle 原格式
     * @param targetStyle 目标格式
     * @return 结果字符串
     */
    public static String convertBetween(String sourceDate, DateStyle sourceStyle, DateStyle targetStyle) {
        if (null == sourceStyle || null == targetStyle) return null;
        return convertPattern(sourceDate, sourceStyle.getValue(), targetStyle.getValue());
    }

    /**
     * 增加月份
     *
     * @param date  日期
     * @param month 增加的月份
     * @return 结果日期
     */
    public static Date addMonths(Date date, int month) {
        return addField(date, Calendar.MONTH, month);
    }

    /**
     * 获取时间字符串的分钟
     *
     * @param timestr 日期字符串
     * @return 当前分钟数
     */
    public static int getMinute(String timestr) {
        return getMinute(parseDate(timestr));
    }

    /**
     * 将日期字符串由一种格式转化为另一种格式
     *
     * @param sourceDate        预处理的日期字符串
     * @param sourceDatePattern 原字符串格式
     * @param targetDatePattern 目标字符串格式
     * @return 转化后的日期字符串
     */
    public static String convertPattern(String sourceDate, String sourceDatePattern, String targetDatePattern) {
        return formatDate(parseWithPattern(sourceDate, sourceDatePattern), targetDatePattern);
    }

    /**
     * 获取当前线程缓存的SimpleDateFormat，并应用指定格式
     *
     * @param pattern 字符串格式
     * @return SimpleDateFormat
     */
    @SuppressLint("SimpleDateFormat")
    private static SimpleDateFormat getFormat(String pattern) throws RuntimeException {
        SimpleDateFormat df = formatCache.get();
        if (df == null) {
            synchronized (formatLock) {
                df = new SimpleDateFormat(pattern);
                df.setLenient(false);
                formatCache.set(df);
            }
        }
        df.applyPattern(pattern);
        return df;
    }

    /**
     * 获取天数
     *
     * @param timeStr 日期字符串
     * @return 天数
     */
    public static int getDay(String timeStr) {
        return getDay(parseDate(timeStr));
    }

    /**
     * 此函数返回该日历的年份值。
     *
     * @param timeStr 日期字符串
     * @return 年份
     */
    public static int getYear(String timeStr) {
        return getYear(parseDate(timeStr));
    }

    /**
     * 将毫秒数拆分为天、时、分、秒
     *
     * @param ms 毫秒数
     * @return {天, 时, 分, 秒}
     */
    public static long[] splitDuration(long ms) {
        long day = ms / 86400000L;
        long hour = ms % 86400000L / 3600000L;
        long minute = ms % 3600000L / 60000L;
        long second = ms % 60000L / 1000L;
        return new long[]{day, hour, minute, second};
    }

    /**
     * 获取HH_MM_SS格式的时间字符串
     *
     * @param date 日期
     * @return 日期字符串
     */
    public static String formatTime(Date date) {
        return formatWithStyle(date, DateStyle.HH_MM_SS);
    }

    /**
     * 按照指定的格式获取日期字符串
     *
     * @param date        日期
     * @param targetStyle 目标格式
     * @return 结果日期字符串
     */
    public static String formatWithStyle(Date date, DateStyle targetStyle) {
        if (null == targetStyle) return null;
        return formatDate(date, targetStyle.getValue());
    }

    /**
     * 获取秒数
     *
     * @param timestr 预识别时间字符串
     * @return 秒数
     */
    public static int getSecond(String timestr) {

        return getSecond(parseDate(timestr));
    }

    /**
     * 将日期字符串转换为指定格式的日期
     *
     * @param sourceDate    预转换的字符串
     * @param targetPattern 目标字符串格式
     * @return 转换后的日期
     */
    public static Date parseWithPattern(String sourceDate, String targetPattern) {

        if (null == sourceDate)
            return null;

        try {
            return getFormat(targetPattern).parse(sourceDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 将日期字符串转化为另一格式日期字符串
     *
     * @param sourceDate  预转换的字符串
     * @param targetStyle 目标日期格式
     * @return 转换后的日期格式
     */
    public static String convertToStyle(String sourceDate, DateStyle targetStyle) {
        //识别sourceDate的格式
        DateStyle sourceStyle = guessStyle(sourceDate);
        return convertBetween(sourceDate, sourceStyle, targetStyle);
    }

    /**
     * 增加秒数
     *
     * @param timestr 日期字符串
     * @param second  增加的秒数
     * @return 结果字符串
     */
    public static String addSecondsString(String timestr, int second) {
        return addFieldString(timestr, Calendar.SECOND, second);

    }

    /**
     * 将预识别日期转换为指定的日期格式字符串
     *
     * @param sourceDate        预识别的日期
     * @param targetDatePattern 目标字符串格式
     * @return 转换后的字符串
     */
    public static String convertToPattern(String sourceDate, String targetDatePattern) {
        //识别sourceDate的格式
        DateStyle dateStyle = guessStyle(sourceDate);
        return convertFrom(sourceDate, dateStyle, targetDatePattern);
    }

    /**
     * 增加年
     *
     * @param date 日期
     * @param year 增加的年数
     * @return 结果日期
     */
    public static Date addYears(Date date, int year) {
        return addField(date, Calendar.YEAR, year);

    }

    /**
     * 获取日期的分钟
     *
     * @param date 日期
     * @return 当前分钟数
     */
    public static int getMinute(Date date) {
        return getField(date, Calendar.MINUTE);
    }

    /**
     * 增加日期
     *
     * @param date      日期
     * @param filed     增加单位
     * @param increment 数量
     * @return 增加后的日期
     */
    private static Date addField(Date date, int filed, int increment) {
        Date myDate = null;
        if (null != date) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(filed, increment);
            myDate = calendar.getTime();
        }

        return myDate;
    }

    /**
     * 通过增、减秒数获得指定的日期
     * <p>
     * 例如:时间2010-01-21 12:12:00，2s后时间变为：2010-01-21 12:12:02
     * format:yyyy-MM-dd HH:mm:ss
     * </p>
     *
     * @param date    处理之前的日期
     * @param seconds 增减秒数
     * @return 增、减秒后的日期
     */
    public static Date addSeconds(Date date, int seconds) {
        return addField(date, Calendar.SECOND, seconds);
    }

    /**
     * 增加时间，DateStyle
     *
     * @param timestr   日期字符串
     * @param filed     增加单位
     * @param increment 数量
     * @return 最终日期字符串
     */
    private static String addFieldString(String timestr, int filed, int increment) {
        //原日期格式
        DateStyle dateStyle = guessStyle(timestr);
        if (null == dateStyle) return null;
        //将日期字符串转化为日期
        Date date = parseDate(timestr, dateStyle);
        //增减日期
        date = addField(date, filed, increment);
        //将增减后的日期转化为字符串
        return formatWithStyle(date, dateStyle);
    }

    /**
     * 获取毫秒转换为天的结果
     *
     * @param ms 毫秒数
     * @return 天数
     */
    public static long toDays(long ms) {
        return ms / (24 * 60 * 60 * 1000);
    }

    /**
     * 获取时间字符串的星期
     *
     * @param date 日期字符串
     * @return 星期
     */
    public static Week getWeek(String date) {
        //识别格式
        DateStyle dateStyle = guessStyle(date);
        Week week = null;

        if (null != dateStyle) {
            //获取日期字符串的星期
            Date myDate = parseDate(date, dateStyle);
            week = getWeekOf(myDate);
        }
        return week;
    }


    /**
     * 判断当前日期是星期几
     *
     * @param date 判断的日期
     * @return Week实例
     */
    public static Week getWeekOf(Date date) {
        Week week;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        switch (calendar.get(Calendar.DAY_OF_WEEK) - 1) {
            case 0:
                week = Week.SUNDAY;
                break;
            case 1:
                week = Week.MONDAY;
                break;
            case 2:
                week = Week.TUESDAY;
                break;
            case 3:
                week = Week.WEDNESDAY;
                break;
            case 4:
                week = Week.THURSDAY;
                break;
            case 5:
                week = Week.FRIDAY;
                break;
            case 6:
                week = Week.SATURDAY;
                break;
            default:
                week = null;
                break;
        }
        return week;
    }

    /**
     * 比较两个日期相差几天
     *
     * @param date      一个日期
     * @param otherDate 另一个日期
     * @return 相差天数
     */
    public static int daysBetween(Date date, Date otherDate) {
        date = parseDate(formatDate(date), DateStyle.YYYY_MM_DD);

        otherDate = parseDate(formatDate(otherDate), DateStyle.YYYY_MM_DD);

        int days = -1;
        if (null != date && null != otherDate) {
            long time = Math.abs((date.getTime() - otherDate.getTime()));
            days = (int) (time / (24 * 60 * 60 * 1000));
        }
        return days;
    }

    /**
     * 将一种格式的日期字符串转换为另一种格式的日期字符串
     *
     * @param sourceDate    预转换的日期字符串
     * @param sourceStyle   预转换的格式
     * @param targetPattern 目标格式
     * @return 转换后的字符串
     */
    public static String convertFrom(String sourceDate, DateStyle sourceStyle, String targetPattern) {
        if (null == sourceStyle) return null;
        return convertPattern(sourceDate, sourceStyle.getValue(), targetPattern);
    }

    /**
     * 获取日期中的某数值。如获取月份
     *
     * @param date     日期
     * @param dateType 日期格式
     * @return 数值
     */
    private static int getField(Date date, int dateType) {
        int num;
        Calendar calendar = Calendar.getInstance();
        if (null != date) {
            calendar.setTime(date);
            num = calendar.get(dateType);
        } else {
            num = 0;
        }
        return num;
    }

    /**
     * 获取时间字符串的月份
     *
     * @param timestr 预识别时间字符串
     * @return 月份 1-12月
     */
    public static int getMonth(String timestr) {
        return getMonth(parseDate(timestr));
    }

    /**
     * 增加分钟
     *
     * @param timestr 日期字符串
     * @param minute  增加的分钟
     * @return 结果字符串
     */
    public static String addMinutesString(String timestr, int minute) {
        return addFieldString(timestr, Calendar.MINUTE, minute);
    }

    /**
     * 将目标日期字符串的转换为指定的字符串
     *
     * @param sourceDate    预转换的日期字符串
     * @param sourcePattern 预转换的字符串格式
     * @param targetStyle   目标格式
     * @return 转换后的日期字符串
     */
    public static String convertTo(String sourceDate, String sourcePattern, DateStyle targetStyle) {
        if (null == targetStyle) return null;
        return convertPattern(sourceDate, sourcePattern, targetStyle.getValue());
    }

    /**
     * 将字符串转换为指定格式的日期
     *
     * @param sourceDate  预识别的日期
     * @param sourceStyle 字符串格式
     * @return 转换后的日期
     */
    public static Date parseDate(String sourceDate, DateStyle sourceStyle) {
        if (null == sourceStyle) return null;
        return parseWithPattern(sourceDate, sourceStyle.getValue());
    }

    /**
     * 获取年份
     *
     * @param date 时间
     * @return 时间的年份
     */
    public static int getYear(Date date) {
        return getField(date, Calendar.YEAR);
    }

    /**
     * 获取日期中的天数
     *
     * @param date 日期
     * @return 当前天数
     */
    public static int getDay(Date date) {
        return getField(date, Calendar.DAY_OF_MONTH);
    }

    /**
     * 增加分钟
     *
     * @param date   日期
     * @param minute 增加的分钟
     * @return 最终日期
     */
    public static Date addMinutes(Date date, int minute) {
        return addField(date, Calendar.MINUTE, minute);
    }

    /**
     * 将时间按某一格式格式化后再解析回毫秒值，出错时返回原值
     *
     * @param src 要操作的值
     * @return 处理后的值
     */
    public static long roundTrip(long src) {
        try {
            SimpleDateFormat format = getFormat(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            return format.parse(format.format(new Date(src))).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return src;
        }
    }

    /**
     * 获取日期的小时
     *
     * @param date 日期
     * @return 当前小时
     */
    public static int getHour(Date date) {
        return getField(date, Calendar.HOUR_OF_DAY);
    }

    /**
     * 比较两个日期字符串相差几天
     *
     * @param date1 一个日期字符串
     * @param date2 另一个日期字符串
     * @return 相差天数
     */
    public static int daysBetweenStrings(String date1, String date2) {
        return daysBetween(parseDate(date1), parseDate(date2));
    }


    /**
     * 获取YYYY_MM_DD格式的日期字符串
     *
     * @param date 日期
     * @return 日期字符串
     */
    public static String formatDate(Date date) {
        return formatWithStyle(date, DateStyle.YYYY_MM_DD);
    }

    /**
     * 计算两个毫秒时间相差的天数
     *
     * @param nowTime     当前时间 单位毫秒
     * @param privousTime 之前时间 单位毫秒
     * @return 结果
     */
    public static int daysBetweenMillis(long nowTime, long privousTime) {
        return (int) ((nowTime - privousTime) / (1000 * 60 * 60 * 24));
    }

    /**
     * 判断日期类型字符串是否有效
     *
     * @param date 日期字符串
     * @return 是否有效
     */
    public static boolean isValidDate(String date) {
        return null != date && null != guessStyle(date);
    }
}
