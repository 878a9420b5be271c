package com.ibalife.ibaboss.utils.date;

/**
 * The days of the week, Sunday first as java.util.Calendar counts them.
 */
public enum Week {
    /**
     * Keep this order: ordinal() + 1 is Calendar's day number, e.g. MONDAY is 1 + 1 = 2.
     */
    SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY
}
