/*
 * Counts calendar days between two instants in the default time zone by shifting each instant to
 * local time and dividing by the length of a day.
 */
package unnamed;

import java.util.Calendar;

/**
 * 日期工具：两个时刻之间相隔的日历天数（按本地日期算，不按 24 小时算）。
 */
public class DateUtils4 {

    public static long daysBetweenCalendar(long startMillis, long endMillis) {
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(startMillis);
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(endMillis);
        long startDay = toLocalDay(start);
        long endDay = toLocalDay(end);
        return endDay - startDay;
    }

    private static long toLocalDay(Calendar calendar) {
        long offset = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
        // floorDiv rounds down, so times before 1970 still land on the right day; for example,
        // 23:00 and 01:00 on the next day give 1.
        return Math.floorDiv(calendar.getTimeInMillis() + offset, 24L * 60 * 60 * 1000);
    }
}
